package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import c3.o_2;
import p3.a_2;
import q3.i_2;
import q3.j_2;

/**
 * Confirm action: dismisses first, then hands the owner's message, read at click time, to the
 * listener. A null dialog field throws.
 */
public final class PromptConfirmAction extends j_2 implements a_2 {
    public final CenterPromptDialog owner;

    public PromptConfirmAction(CenterPromptDialog centerPromptDialog) {
        super(0);
        this.owner = centerPromptDialog;
    }

    @Override
    public final Object invoke() {
        AppCompatDialog appCompatDialog = this.owner.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
            CenterPromptDialog.PromptResultListener promptResultListener = this.owner.listener;
            if (promptResultListener != null) {
                promptResultListener.onResult(this.owner.message);
            }
            return o_2.a;
        }
        i_2.m("mDialog");
        throw null;
    }
}
