/*
 * Click handler for the privacy dialog's exit button: it dismisses the dialog, then calls onCancel
 * on the dialog's listener when one is set, whatever the agreed flag holds.
 */
package com.lanbera.guamovie.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyExitClickListener extends Lambda implements Function1 {
    public final PrivacyDialog dialog;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
        // The listener is read after dismiss, from the dialog's field as it stands at click time.
        PrivacyDialog.PrivacyActionListener privacyActionListener = this.dialog.listener;
        if (privacyActionListener != null) {
            privacyActionListener.onCancel();
        }
        return Unit.INSTANCE;
    }

    public PrivacyExitClickListener(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }
}
