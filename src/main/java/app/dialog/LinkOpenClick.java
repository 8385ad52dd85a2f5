package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Open button handler: sends the current URL to onPrimary, then dismisses. A null listener only
 * skips the callback.
 */
public final class LinkOpenClick extends j_2 implements l_2 {
    public final BottomDialog dialog;
    public final LinkActionDialog owner;

    public LinkOpenClick(LinkActionDialog linkActionDialog, BottomDialog dialog) {
        super(1);
        this.owner = linkActionDialog;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        i_2.e(textView, "it");
        LinkActionDialog.LinkActionListener linkActionListener = owner.listener;
        if (linkActionListener != null) {
            linkActionListener.onPrimary(owner.currentUrl);
        }
        dialog.dismiss();
        return o_2.a;
    }
}
