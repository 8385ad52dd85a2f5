/*
 * Click action for the browser's back icon: steps the WebView one page back, or closes the
 * activity when there is nothing to go back to.
 */
package app.browser.listeners;

import android.webkit.WebView;
import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackButtonHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {

    public final BrowserActivity activity;

    public BackButtonHandler(BrowserActivity browserActivity) {
        super(1);
        this.activity = browserActivity;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        WebView webView = this.activity.webView;
        // A missing WebView is treated like an empty history, so the button still leaves the
        // screen instead of doing nothing.
        if (webView == null || !webView.canGoBack()) {
            this.activity.finish();
        } else {
            webView.goBack();
        }
        return Unit.INSTANCE;
    }
}
