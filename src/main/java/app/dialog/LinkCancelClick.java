/*
 * Click handler for the link sheet's cancel button. It reports the current address to the owner's
 * onSecondary, then dismisses the sheet.
 */
package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkCancelClick extends Lambda implements Function1 {
    public final BottomDialog dialog;
    public final LinkActionDialog owner;

    public LinkCancelClick(LinkActionDialog linkActionDialog, BottomDialog dialog) {
        super(1);
        this.owner = linkActionDialog;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        TextView textView = (TextView) view;
        Intrinsics.checkNotNullParameter(textView, "it");
        // The listener is read at click time and may be null; the sheet still closes.
        LinkActionDialog.LinkActionListener linkActionListener = this.owner.listener;
        if (linkActionListener != null) {
            linkActionListener.onSecondary(this.owner.currentUrl);
        }
        // Dismissal follows the callback, so the callback runs while the sheet is still open.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
