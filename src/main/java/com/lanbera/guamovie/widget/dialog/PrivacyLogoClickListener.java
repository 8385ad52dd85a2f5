/*
 * Click handler bound to the privacy dialog's content layout: it switches the logo image to the
 * privacy_checked drawable, then schedules DelayedAgreeAction for the dialog 100 ms later on the
 * logo view's handler.
 */
package com.lanbera.guamovie.widget.dialog;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.lanbera.guamovie.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyLogoClickListener extends Lambda implements Function1 {
    public final PrivacyDialog dialog;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ImageView logoImage = (ImageView) this.dialog.logoImage.getValue();
        if (logoImage != null) {
            logoImage.setImageResource(R.drawable.privacy_checked);
        }
        View logoView = (ImageView) this.dialog.logoImage.getValue();
        if (logoView != null) {
            // View.getHandler returns null while the view is detached. In that case no action is
            // posted and only the image changes.
            Handler handler = logoView.getHandler();
            if (handler != null) {
                handler.postDelayed(new DelayedAgreeAction(this.dialog), 100L);
            }
        }
        return Unit.INSTANCE;
    }

    public PrivacyLogoClickListener(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }
}
