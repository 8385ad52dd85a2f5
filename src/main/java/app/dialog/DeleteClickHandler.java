package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Click action for the delete row: notifies the owner's listener first, then closes the dialog.
 */
public final class DeleteClickHandler extends j_2 implements l_2 {
    public DeleteClickHandler(DownloadManagerDialog manager, BottomDialog dialog) {
        super(1);
        this.owner = manager;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        TextView view = (TextView) textView;
        i_2.e(view, "it");
        // Read at click time, so a listener set after construction still fires; when null, only
        // the dismiss runs.
        DownloadManagerDialog.DeleteListener downloadListener = owner.listener;
        if (downloadListener != null) {
            downloadListener.onDelete();
        }
        dialog.dismiss();
        return o_2.a;
    }

    public final DownloadManagerDialog owner;
    public final BottomDialog dialog;
}
