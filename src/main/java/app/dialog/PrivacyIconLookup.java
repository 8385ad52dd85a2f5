package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the privacy dialog's toggle icon on each call. It yields null when the layout has no
 * such id.
 */
public final class PrivacyIconLookup extends j_2 implements a_2 {
    public final PrivacyDialog dialog;

    public PrivacyIconLookup(PrivacyDialog privacyDialog) {
        super(0);
        this.dialog = privacyDialog;
    }

    @Override  
    public final Object invoke() {
        return (ImageView) this.dialog.findViewById(R.id.iconToggleView);
    }
}
