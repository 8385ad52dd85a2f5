/*
 * Click handler for the VIP dialog's close image: it always dismisses the dialog and then calls
 * onClose on the dialog's listener if one is set. The argument is cast to ImageView, so it must be
 * bound to an ImageView.
 */
package com.lanbera.guamovie.widget.dialog;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipCloseClickListener extends Lambda implements Function1 {
    public final VipDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.dialog.dismiss();
        VipDialog.VipActionListener vipActionListener = this.dialog.listener;
        if (vipActionListener != null) {
            vipActionListener.onClose();
        }
        return Unit.INSTANCE;
    }

    public VipCloseClickListener(VipDialog vipDialog) {
        super(1);
        this.dialog = vipDialog;
    }
}
