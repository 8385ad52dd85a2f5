/*
 * Cancel action for CenterPromptDialog. It only dismisses the prompt; the result listener is not
 * called.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromptDismissAction extends Lambda implements Function0 {
    public final CenterPromptDialog owner;

    public PromptDismissAction(CenterPromptDialog centerPromptDialog) {
        super(0);
        this.owner = centerPromptDialog;
    }

    @Override
    public final Object invoke() {
        // Read from the owner when invoked; a null dialog makes the call throw below rather than
        // return.
        AppCompatDialog appCompatDialog = this.owner.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDialog");
        throw null;
    }
}
