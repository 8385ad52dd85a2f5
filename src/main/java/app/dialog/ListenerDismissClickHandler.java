package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Click action for the menu's dismiss row: runs the owner's callback, if set, then closes the
 * menu.
 */
public final class ListenerDismissClickHandler extends j_2 implements l_2 {
    public ListenerDismissClickHandler(BrowserMenuDialog owner, BottomDialog dialog) {
        super(1);
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        TextView view = (TextView) textView;
        i_2.e(view, "it");
        // Read at click time, so a callback assigned after the menu was built still runs.
        BrowserMenuDialog.Callback callback = owner.listener;
        if (callback != null) {
            callback.onAction();
        }

        dialog.dismiss();
        return o_2.a;
    }

    public final BrowserMenuDialog owner;
    public final BottomDialog dialog;
}
