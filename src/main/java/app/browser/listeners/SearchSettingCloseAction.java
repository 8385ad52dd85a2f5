/*
 * Click handler that closes the search-setting screen. Invoking it with the tapped ImageView
 * finishes the BrowserSearchSettingActivity it holds and returns Unit.
 */
package app.browser.listeners;

import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.BrowserSearchSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchSettingCloseAction extends Lambda implements Function1 {
    public final BrowserSearchSettingActivity activity;

    @Override
    public final Object invoke(final Object view) {
        ((ImageView) view).getClass();
        // The argument is cast and null-checked above, so a null or non-ImageView argument throws
        // before finish runs.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public SearchSettingCloseAction(final BrowserSearchSettingActivity browserSearchSettingActivity) {
        super(1);
        this.activity = browserSearchSettingActivity;
    }
}
