/*
 * WebView client for TvWebBrowserActivity. When a page finishes loading on one of a fixed set of
 * hosts, it injects a click on that site's play control. It cancels any load that hits a
 * certificate error.
 */
package app.browser.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbera.guamovie.ui.other.activity.TvWebBrowserActivity;

public final class TvWebViewClient extends WebViewClient {
    public final TvWebBrowserActivity activity;

    public TvWebViewClient(final TvWebBrowserActivity tvWebBrowserActivity) {
        this.activity = tvWebBrowserActivity;
    }

    // Starts playback on known TV sites by clicking the page's play control
    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        String script;
        // Each test is a substring match on the activity's url, not on the url parameter, checked
        // in this order. The first match picks the script, and a url that matches none runs
        // nothing.
        if (TvWebBrowserActivity.getUrl(this.activity).contains("tv.cctv.com")) {
            // A null WebView returns without running any script.
            if (webView == null) {
                return;
            }
            script = "javascript:document.getElementById('play_or_plause_player').click();";
        } else if (TvWebBrowserActivity.getUrl(this.activity).contains("tv.gxtv.cn")) {
            if (webView == null) {
                return;
            }
            script = "javascript:document.getElementsByClassName('playback-layer')[0].click();";
        } else if (TvWebBrowserActivity.getUrl(this.activity).contains("gdtv.cn")) {
            if (webView == null) {
                return;
            }
            // gdtv.cn and yntv.cn use the same play-button class name.
            script = "javascript:document.getElementsByClassName('vjs-big-play-button')[0].click();";
        } else if (TvWebBrowserActivity.getUrl(this.activity).contains("www.ahtv.cn")) {
            if (webView == null) {
                return;
            }
            script = "javascript:document.getElementsByClassName('prism-play-btn')[0].click();";
        } else if (TvWebBrowserActivity.getUrl(this.activity).contains("yntv.cn")) {
            if (webView == null) {
                return;
            }
            script = "javascript:document.getElementsByClassName('vjs-big-play-button')[0].click();";
        } else {
            return;
        }
        // Loading a javascript: URL runs the script in the current page. If the element is absent,
        // the script fails inside the page and nothing else happens here.
        webView.loadUrl(script);
    }

    @Override
    public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        // Cancelling stops the load on any certificate error. The error details are not inspected.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }
}
