/*
 * Builds the browser's bottom menu. The constructor loads the menu layout into a BottomDialog and
 * binds every row it finds to a handler that closes the dialog when clicked. Four rows start an
 * activity from the dialog's context. The dismiss row first calls the optional Callback and then
 * closes the dialog.
 */
package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;
import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import extension.ClickBinder;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserMenuDialog {

    public static interface Callback {
        public abstract void onAction();
    }

    public BottomDialog dialog;

    /**
     * Null until a caller assigns it. The dismiss handler reads it only when clicked, so it can be
     * set at any time before that click.
     */
    public Callback listener;

    public BrowserMenuDialog(BrowserActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BottomDialog bottomDialog = new BottomDialog(context, R.style.dialogFg);
        bottomDialog.setContentLayout(R.layout.browser_more_dialog);
        TextView webHistoryView = (TextView) bottomDialog.findViewById(R.id.tv_menu_web_history);
        // A row missing from the layout is skipped and gets no handler.
        if (webHistoryView != null) {
            ClickBinder.clickNoRepeat(webHistoryView, new OpenWebHistoryClick(bottomDialog));
        }
        TextView bookmarkView = (TextView) bottomDialog.findViewById(R.id.tv_menu_bookmark);
        if (bookmarkView != null) {
            ClickBinder.clickNoRepeat(bookmarkView, new OpenBookmarkClick(bottomDialog));
        }
        TextView searchSettingView = (TextView) bottomDialog.findViewById(R.id.tv_menu_search_setting);
        if (searchSettingView != null) {
            ClickBinder.clickNoRepeat(searchSettingView, new OpenSearchSettingClick(bottomDialog));
        }
        TextView downloadView = (TextView) bottomDialog.findViewById(R.id.tv_menu_download);
        if (downloadView != null) {
            ClickBinder.clickNoRepeat(downloadView, new OpenDownloadManagerClick(bottomDialog));
        }
        TextView dismissView = (TextView) bottomDialog.findViewById(R.id.tv_menu_dismiss);
        if (dismissView != null) {
            ClickBinder.clickNoRepeat(dismissView, new ListenerDismissClickHandler(this, bottomDialog));
        }
        // Assigned only after every row handler is bound.
        dialog = bottomDialog;
    }
}
