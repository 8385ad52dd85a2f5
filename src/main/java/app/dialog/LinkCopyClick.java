/*
 * Click handler for the link sheet's copy button. It passes the owner's current address to onLink,
 * if a listener is set, then dismisses the sheet.
 */
package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkCopyClick extends Lambda implements Function1 {
    public final BottomDialog dialog;
    public final LinkActionDialog owner;

    public LinkCopyClick(LinkActionDialog linkActionDialog, BottomDialog dialog) {
        super(1);
        this.owner = linkActionDialog;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        TextView textView = (TextView) view;
        Intrinsics.checkNotNullParameter(textView, "it");
        LinkActionDialog.LinkActionListener linkActionListener = owner.listener;
        if (linkActionListener != null) {
            // Receives "" if show was never called on the owner.
            linkActionListener.onLink(owner.currentUrl);
        }
        // The sheet closes even when no listener is set.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
