/*
 * Click listener that routes by a kind code fixed at construction. 0 finishes a
 * TvWebBrowserActivity, 1 dismisses a BaseDialog, and any other value invokes target as a
 * Function0.
 */
package app.browser.listeners;

import android.view.View;

import com.lanbera.guamovie.ui.other.activity.TvWebBrowserActivity;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;

import kotlin.jvm.functions.Function0;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        // target must match the type its kind expects, or the cast throws ClassCastException on
        // click.
        switch (this.kind) {
            case 0:
                TvWebBrowserActivity activity = (TvWebBrowserActivity) target;
                activity.finish();
                break;
            case 1:
                BaseDialog baseDialog = (BaseDialog) target;
                baseDialog.dismiss();
                break;
            // Every kind other than 0 or 1 lands here, so target must be a Function0.
            default:
                ((Function0) target).invoke();
                break;
        }
    }

    public MultiClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
