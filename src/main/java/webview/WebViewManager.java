/*
 * Hands out WebViews from a static stack of kept ones, otherwise makes new ones. Every WebView
 * made here wraps its context in a MutableContextWrapper, which is what lets a kept view be moved
 * to another context later.
 */
package webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import java.util.Stack;

/**
 * Hands out the WebViews of the web pages: a kept one from webViewStack, moved over to the
 * asking context, or a new one.
 */
public final class WebViewManager {
    /** WebViews kept for reuse; obtain takes the last one kept. */
    public static final Stack<WebView> webViewStack = new Stack<>();

    private WebViewManager() {
    }

    /** The one manager. */
    public static final class Holder {
        /**
         * Created when Holder is first loaded. obtain and the stack are static and need no
         * instance.
         */
        public static final WebViewManager INSTANCE = new WebViewManager();
    }

    /** A WebView whose context is the given one. */
    public static WebView obtain(Context context) {
        if (webViewStack.isEmpty()) {
            // Built on a MutableContextWrapper so the view can later be re-pointed at another
            // context after it is kept.
            return new WebView(new MutableContextWrapper(context));
        }
        // Takes the most recently kept WebView. Its context must be a MutableContextWrapper, as
        // the ones obtain makes are, or the cast below throws ClassCastException.
        WebView webView = webViewStack.pop();
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        return webView;
    }
}
