/*
 * Click handler that flips the privacy dialog's agreed flag. It then shows the checked or
 * unchecked icon to match the new value.
 */
package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyIconToggleClick extends Lambda implements Function1 {
    public final PrivacyDialog dialog;

    public PrivacyIconToggleClick(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "it");
        PrivacyDialog privacyDialog = this.dialog;
        // For example, false becomes true and privacy_checked is shown; a second click returns to
        // false and privacy_unchecked.
        boolean agreed = !privacyDialog.agreed;
        privacyDialog.agreed = agreed;
        // The flag changes even when the toggle image is absent, so state and icon diverge only if
        // that view is missing.
        if (agreed) {
            ImageView toggleImage = privacyDialog.getToggleImage();
            if (toggleImage != null) {
                toggleImage.setImageResource(R.drawable.privacy_checked);
            }
        } else {
            ImageView toggleImage = privacyDialog.getToggleImage();
            if (toggleImage != null) {
                toggleImage.setImageResource(R.drawable.privacy_unchecked);
            }
        }
        return Unit.INSTANCE;
    }
}
