package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the privacy container on every call; null when the layout lacks it.
 */
public final class PrivacyContainerFinder extends j_2 implements a_2 {
    public PrivacyContainerFinder(PrivacyDialog countlyDialog) {
        super(0);
        dialog = countlyDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.fl_privacy_container);
    }
    
    public final PrivacyDialog dialog;
}
