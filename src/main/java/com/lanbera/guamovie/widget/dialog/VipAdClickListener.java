/*
 * Click handler for the VIP dialog's bottom view: it closes the dialog and reports onClose to the
 * listener, but only while the shared AdWrapper instance has closeEnabled set.
 */
package com.lanbera.guamovie.widget.dialog;

import android.view.View;

import com.csgc.adwrapper.AdWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipAdClickListener extends Lambda implements Function1 {
    public final VipDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // With closeEnabled false the click does nothing at all and the dialog stays open.
        if (AdWrapper.Companion.getInstance().closeEnabled) {
            this.dialog.dismiss();
            VipDialog.VipActionListener vipActionListener = this.dialog.listener;
            if (vipActionListener != null) {
                vipActionListener.onClose();
            }
        }
        return Unit.INSTANCE;
    }

    public VipAdClickListener(VipDialog vipDialog) {
        super(1);
        this.dialog = vipDialog;
    }
}
