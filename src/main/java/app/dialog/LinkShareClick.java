package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Share button handler: passes the current title and URL to onTextLink, then dismisses whether or
 * not a listener is attached.
 */
public final class LinkShareClick extends j_2 implements l_2 {
    public final BottomDialog dialog;
    public final LinkActionDialog owner;

    public LinkShareClick(LinkActionDialog linkActionDialog, BottomDialog dialog) {
        super(1);
        this.owner = linkActionDialog;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        i_2.e(textView, "it");
        LinkActionDialog.LinkActionListener linkActionListener = this.owner.listener;
        if (linkActionListener != null) {
            linkActionListener.onTextLink(this.owner.currentTitle, this.owner.currentUrl);
        }
        this.dialog.dismiss();
        return o_2.a;
    }
}
