/*
 * Click action for the browser's forward icon: moves the WebView one page forward when a forward
 * entry exists.
 */
package app.browser.listeners;

import android.webkit.WebView;
import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ForwardButtonHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {

    public final BrowserActivity activity;

    public ForwardButtonHandler(BrowserActivity browserActivity) {
        super(1);
        this.activity = browserActivity;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        WebView webView = this.activity.webView;
        // Unlike the back handler, a missing WebView or an empty forward history leaves the click
        // without effect.
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
        return Unit.INSTANCE;
    }
}
