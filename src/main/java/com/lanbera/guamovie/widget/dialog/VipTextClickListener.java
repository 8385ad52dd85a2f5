/*
 * Click handler for the VIP dialog's title text: it dismisses the dialog and then calls onConfirm
 * on the listener if one is set, the same outcome as clicking the content layout. The argument
 * must be a TextView, or the cast throws.
 */
package com.lanbera.guamovie.widget.dialog;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipTextClickListener extends Lambda implements Function1 {
    public final VipDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TextView) obj, "it");
        this.dialog.dismiss();
        VipDialog.VipActionListener vipActionListener = this.dialog.listener;
        if (vipActionListener != null) {
            vipActionListener.onConfirm();
        }
        return Unit.INSTANCE;
    }

    public VipTextClickListener(VipDialog vipDialog) {
        super(1);
        this.dialog = vipDialog;
    }
}
