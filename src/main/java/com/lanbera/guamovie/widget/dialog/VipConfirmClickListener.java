/*
 * Click handler for the VIP dialog's content layout: it dismisses the dialog, then calls onConfirm
 * on the dialog's listener if one is set. The clicked view is cast to ShapeLinearLayout, so
 * binding this handler to another view type would throw on click.
 */
package com.lanbera.guamovie.widget.dialog;

import com.hjq.shape.layout.ShapeLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipConfirmClickListener extends Lambda implements Function1 {
    public final VipDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ShapeLinearLayout) obj, "it");
        this.dialog.dismiss();
        VipDialog.VipActionListener vipActionListener = this.dialog.listener;
        if (vipActionListener != null) {
            vipActionListener.onConfirm();
        }
        return Unit.INSTANCE;
    }

    public VipConfirmClickListener(VipDialog vipDialog) {
        super(1);
        this.dialog = vipDialog;
    }
}
