/*
 * Click handler that only dismisses the BottomDialog it holds. The clicked view is null-checked,
 * which throws before the dismiss if it is null, and is otherwise unused.
 */
package app.dialog;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissClickHandler extends Lambda implements Function1 {
    public DismissClickHandler(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public final BottomDialog dialog;
}
