/*
 * Click handler for the link sheet's share button. It gives onTextLink both the current title and
 * the current address stored by show, then dismisses the sheet.
 */
package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkShareClick extends Lambda implements Function1 {
    public final BottomDialog dialog;
    public final LinkActionDialog owner;

    public LinkShareClick(LinkActionDialog linkActionDialog, BottomDialog dialog) {
        super(1);
        this.owner = linkActionDialog;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        TextView textView = (TextView) view;
        Intrinsics.checkNotNullParameter(textView, "it");
        LinkActionDialog.LinkActionListener linkActionListener = this.owner.listener;
        if (linkActionListener != null) {
            // Title comes first and address second. Both are "" if show was never called.
            linkActionListener.onTextLink(this.owner.currentTitle, this.owner.currentUrl);
        }
        // The sheet closes whether or not a listener was set.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
