package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Click action that closes the held dialog and does nothing else; the clicked view is not used.
 */
public final class DismissClickHandler extends j_2 implements l_2 {
    public DismissClickHandler(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        TextView view = (TextView) textView;
        i_2.e(view, "it");
        dialog.dismiss();
        return o_2.a;
    }

    public final BottomDialog dialog;
}
