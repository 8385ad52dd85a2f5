/*
 * Builds a bottom dialog with a delete action and a cancel action. Both are bound through
 * ClickBinder.clickNoRepeat. The delete handler receives this object and the dialog, and the
 * cancel handler receives only the dialog.
 */
package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity;
import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import extension.ClickBinder;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadManagerDialog {

    public BottomDialog dialog;

    /**
     * Public callback slot for the delete action, assigned by the caller after construction.
     */
    public DeleteListener listener;



    public DownloadManagerDialog(DownLoadManagerActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BottomDialog mDialog = new BottomDialog(context, R.style.CenterDialog);
        mDialog.setContentLayout(R.layout.dialog_download_manager);
        TextView deleteTextView = (TextView) mDialog.findViewById(R.id.deleteTextView);
             // A missing delete view leaves the action unbound rather than failing.
             if (deleteTextView != null)
            ClickBinder.clickNoRepeat(deleteTextView,new DeleteClickHandler(this,mDialog));
        TextView cancelTextView = (TextView) mDialog.findViewById(R.id.cancelTextView);
            if (cancelTextView != null)
            ClickBinder.clickNoRepeat(cancelTextView,new DismissClickHandler(mDialog) );
        dialog = mDialog;

    }

    /**
     * Single callback for the delete action.
     */
    public interface DeleteListener {
        void onDelete();
    }
}
