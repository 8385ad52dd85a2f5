/*
 * Click handler for the link sheet's open button. It calls onPrimary with the owner's current
 * address, if a listener is set, then dismisses the sheet.
 */
package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkOpenClick extends Lambda implements Function1 {
    public final BottomDialog dialog;
    public final LinkActionDialog owner;

    public LinkOpenClick(LinkActionDialog linkActionDialog, BottomDialog dialog) {
        super(1);
        this.owner = linkActionDialog;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        TextView textView = (TextView) view;
        Intrinsics.checkNotNullParameter(textView, "it");
        LinkActionDialog.LinkActionListener linkActionListener = owner.listener;
        // A null listener is skipped, so the click then only closes the sheet.
        if (linkActionListener != null) {
            linkActionListener.onPrimary(owner.currentUrl);
        }
        // Dismissal comes after the callback in every case.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
