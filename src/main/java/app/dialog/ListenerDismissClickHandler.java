/*
 * Handler for the dismiss row of BrowserMenuDialog. It fires the owner's Callback when one is set
 * and then dismisses the BottomDialog.
 */
package app.dialog;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenerDismissClickHandler extends Lambda implements Function1 {
    public ListenerDismissClickHandler(BrowserMenuDialog owner, BottomDialog dialog) {
        super(1);
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        // Read from the owner on each click, so whichever callback is in place at click time is
        // used. That callback runs before the dialog closes.
        BrowserMenuDialog.Callback callback = owner.listener;
        if (callback != null) {
            callback.onAction();
        }

        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public final BrowserMenuDialog owner;
    public final BottomDialog dialog;
}
