package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanbera.guamovie.ui.other.activity.WebBookMarkActivity;
import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Opens the bookmark screen with the dialog's context and then closes the menu.
 */
public final class OpenBookmarkClick extends j_2 implements l_2 {
    public final BottomDialog dialog;

    /**
     * 构造。
     *
     * @property dialog 对话框实例。
     */
    public OpenBookmarkClick(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        TextView view = (TextView) textView;
        i_2.e(view, "it");
        int i = WebBookMarkActivity.flag;
        Context context = dialog.getContext();
        i_2.d(context, "context");
        // The launch comes before the dismiss, and the intent carries no extras.
        context.startActivity(new Intent(context, WebBookMarkActivity.class));
        dialog.dismiss();
        return o_2.a;
    }
}
