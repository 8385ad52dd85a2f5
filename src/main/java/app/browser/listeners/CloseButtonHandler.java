/*
 * Click action for the browser's close icon.
 */
package app.browser.listeners;

import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CloseButtonHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {

    public final BrowserActivity activity;

    public CloseButtonHandler(BrowserActivity browserActivity) {
        super(1);
        this.activity = browserActivity;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        // Finishes the activity at once, whatever the WebView history holds; the clicked view is
        // ignored.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
