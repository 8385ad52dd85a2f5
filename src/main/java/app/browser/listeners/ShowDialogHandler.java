/*
 * Click action for the browser's menu icon; it opens the menu dialog.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import kotlin.Unit;

import app.dialog.BrowserMenuDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowDialogHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {

    public final BrowserActivity activity;

    public ShowDialogHandler(BrowserActivity browserActivity) {
        super(1);
        this.activity = browserActivity;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        BrowserActivity browserActivity = this.activity;
        // Fetches the BrowserMenuDialog from the activity's delegate on each click and shows the
        // Android Dialog it wraps. The ImageView argument is not used.
        Dialog menuDialog = ((BrowserMenuDialog) browserActivity.menuDialogDelegate.getValue()).dialog;
        menuDialog.show();
        return Unit.INSTANCE;
    }
}
