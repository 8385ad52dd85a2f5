/*
 * Confirm action for CenterPromptDialog. It dismisses the prompt and then passes the owner's
 * message to the result listener, if one is set.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromptConfirmAction extends Lambda implements Function0 {
    public final CenterPromptDialog owner;

    public PromptConfirmAction(CenterPromptDialog centerPromptDialog) {
        super(0);
        this.owner = centerPromptDialog;
    }

    @Override
    public final Object invoke() {
        // The owner's dialog is read at invoke time, not captured at construction.
        AppCompatDialog appCompatDialog = this.owner.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
            CenterPromptDialog.PromptResultListener promptResultListener = this.owner.listener;
            if (promptResultListener != null) {
                // The listener runs after dismissal and receives "" unless message was assigned.
                promptResultListener.onResult(this.owner.message);
            }
            return Unit.INSTANCE;
        }
        // Throws the uninitialized-property error when the owner's dialog is null.
        Intrinsics.throwUninitializedPropertyAccessException("mDialog");
        throw null;
    }
}
