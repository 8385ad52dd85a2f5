package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;
import com.hjq.shape.view.ShapeTextView;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the agree button on every call; null if the dialog's layout lacks that id.
 */
public final class PrivacyAgreeTextFinder extends j_2 implements a_2 {
    public PrivacyAgreeTextFinder(PrivacyDialog privacyDialog) {
        super(0);
        dialog = privacyDialog;
    }

    @Override
    public final Object invoke() {
        return (ShapeTextView) dialog.findViewById(R.id.stv_privacy_agree);
    }
    
    public final PrivacyDialog dialog;
}
