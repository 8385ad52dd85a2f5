/*
 * Click handler for the privacy dialog's refuse text. It behaves like the exit handler: it
 * dismisses the dialog, then calls onCancel on the listener if one is set, whatever the agreed
 * flag holds.
 */
package com.lanbera.guamovie.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyRefuseClickListener extends Lambda implements Function1 {
    public final PrivacyDialog dialog;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
        PrivacyDialog.PrivacyActionListener privacyActionListener = this.dialog.listener;
        if (privacyActionListener != null) {
            privacyActionListener.onCancel();
        }
        return Unit.INSTANCE;
    }

    public PrivacyRefuseClickListener(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }
}
