package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Flips the dialog's agreed flag on each tap and shows the matching checked or unchecked drawable.
 */
public final class PrivacyIconToggleClick extends Lambda implements Function1 {
    public final PrivacyDialog dialog;

    public PrivacyIconToggleClick(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView)obj, "it");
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
        return Unit.INSTANCE;
    }
}
