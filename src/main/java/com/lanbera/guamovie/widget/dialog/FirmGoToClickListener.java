/*
 * Click handler for the firm go-to dialog's search layout: it reports the confirm to the dialog's
 * listener, if one is set, and then dismisses the dialog.
 */
package com.lanbera.guamovie.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirmGoToClickListener extends Lambda implements Function1 {
    public final FirmGoToDialog dialog;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The listener is read from the dialog at click time, so one set after binding still gets
        // the call, and that call runs before dismiss.
        FirmGoToDialog.ConfirmListener confirmListener = this.dialog.listener;
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public FirmGoToClickListener(FirmGoToDialog firmGoToDialog) {
        super(1);
        this.dialog = firmGoToDialog;
    }
}
