/*
 * Click handler for the FirmGoToDialog that dismisses it and returns Unit. The clicked view is
 * used only for a null check, and a null view throws before the dismiss is reached.
 */
package app.dialog;

import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirmGoToDismissClickHandler extends Lambda implements Function1 {
    public final FirmGoToDialog dialog;

    public FirmGoToDismissClickHandler(FirmGoToDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object imageView) {
        Intrinsics.checkNotNullParameter(imageView, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
