/*
 * Click handler for a dialog row. If the owner has a DeleteListener set, it calls onDelete on it,
 * and then it dismisses the BottomDialog.
 */
package app.dialog;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteClickHandler extends Lambda implements Function1 {
    public DeleteClickHandler(DownloadManagerDialog manager, BottomDialog dialog) {
        super(1);
        this.owner = manager;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        // The listener is read on each click, so one set after construction is still used. When
        // none is set, the click only dismisses the dialog.
        DownloadManagerDialog.DeleteListener downloadListener = owner.listener;
        if (downloadListener != null) {
            downloadListener.onDelete();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public final DownloadManagerDialog owner;
    public final BottomDialog dialog;
}
