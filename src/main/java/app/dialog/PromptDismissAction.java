package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import c3.o_2;
import p3.a_2;
import q3.i_2;
import q3.j_2;

/**
 * Cancel action: only dismisses and never calls the listener. A null dialog field throws instead
 * of returning.
 */
public final class PromptDismissAction extends j_2 implements a_2 {
    public final CenterPromptDialog owner;

    public PromptDismissAction(CenterPromptDialog centerPromptDialog) {
        super(0);
        this.owner = centerPromptDialog;
    }

    @Override
    public final Object invoke() {
        AppCompatDialog appCompatDialog = this.owner.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
            return o_2.a;
        }
        i_2.m("mDialog");
        throw null;
    }
}
