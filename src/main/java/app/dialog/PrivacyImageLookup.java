package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the privacy dialog's image view on each call. It yields null when the layout has no
 * such id.
 */
public final class PrivacyImageLookup extends j_2 implements a_2 {
    public final PrivacyDialog dialog;

    public PrivacyImageLookup(PrivacyDialog privacyDialog) {
        super(0);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke() {
        return (ImageView) this.dialog.findViewById(R.id.privacyImageView);
    }
}
