package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Flips the dialog's agreed flag on each tap and shows the matching checked or unchecked drawable.
 */
public final class PrivacyIconToggleClick extends j_2 implements l_2 {
    public final PrivacyDialog dialog;

    public PrivacyIconToggleClick(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.e((ImageView)obj, "it");
        PrivacyDialog privacyDialog = this.dialog;
        boolean z = !privacyDialog.agreed;
        privacyDialog.agreed = z;
        // The flag changes even when the close image is absent, so state and icon diverge only if
        // that view is missing.
        if (z) {
            ImageView closeImage = privacyDialog.getCloseImage();
            if (closeImage != null) {
                closeImage.setImageResource(R.drawable.privacy_checked);
            }
        } else {
            ImageView closeImage2 = privacyDialog.getCloseImage();
            if (closeImage2 != null) {
                closeImage2.setImageResource(R.drawable.privacy_unchecked);
            }
        }
        return o_2.a;
    }
}
