/*
 * Click handler for the privacy dialog's agree button. Until the dialog's agreed flag is set it
 * only shows a toast asking for agreement; once it is set, it dismisses the dialog and calls
 * onAgree on the listener if there is one.
 */
package com.lanbera.guamovie.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hjq.toast.ToastUtils;

public final class PrivacyAgreeClickListener extends Lambda implements Function1 {
    public final PrivacyDialog dialog;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "it");
        if (!this.dialog.agreed) {
            ToastUtils.show("请同意隐私协议");
        } else {
            // Dismiss comes before onAgree, so the callback runs with the dialog already closed.
            this.dialog.dismiss();
            PrivacyDialog.PrivacyActionListener privacyActionListener = this.dialog.listener;
            if (privacyActionListener != null) {
                privacyActionListener.onAgree();
            }
        }
        return Unit.INSTANCE;
    }

    public PrivacyAgreeClickListener(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }
}
