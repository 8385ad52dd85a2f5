/*
 * WebView client for BrowserActivity that keeps the toolbar in step with navigation and lets the
 * activity substitute responses for requests. onPageStarted clears the title, stores and shows the
 * new URL and starts a CheckIsMarkedSuspend job for it. onPageFinished sets the forward-button
 * icon from the WebView's history. Both request-intercept overloads hand the URL to the activity's
 * shouldInterceptUrl and fall back to default loading when it returns null.
 */
package app.browser.listeners;

import com.lanbera.guamovie.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.databinding.ActivityBrowserBinding;
import com.lanbera.guamovie.db.WebViewModel;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import app.history.CheckIsMarkedSuspend;

import java.util.HashMap;
import kotlin.text.StringsKt;
import java.util.Map;
import java.util.Set;

public final class BrowserWebViewClient extends WebViewClient {
    public final BrowserActivity activity;

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // This reads the activity's WebView field rather than the parameter. If that field is
        // null, the button shows the disabled icon.
        WebView activityWebView = this.activity.webView;
        if (activityWebView != null && activityWebView.canGoForward()) {
            BrowserActivity.bindingOf(this.activity).forwardButton.setImageResource(R.drawable.ic_web_forward_enabled);
        } else {
            BrowserActivity.bindingOf(this.activity).forwardButton.setImageResource(R.drawable.ic_web_forward_disabled);
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        BrowserActivity browserActivity = this.activity;
        // The title is reset so the previous page's title is not kept until onReceivedTitle
        // supplies the new one.
        browserActivity.title = "";
        browserActivity.getBinding().refreshButton.setImageResource(R.drawable.ic_web_refresh);
        if (url != null) {
            WebViewModel viewModel = this.activity.getViewModel();
            viewModel.getClass();
            // Starts the CheckIsMarkedSuspend job for this URL on the IO dispatcher in the view
            // model's scope, off the UI thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckIsMarkedSuspend(viewModel, url, null));
            // FavoriteToggleAction bookmarks or deletes this stored url, so it must be refreshed
            // on every page start.
            this.activity.url = url;
            this.activity.getBinding().urlText.setText(url);
        }
    }

    public BrowserWebViewClient(final BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        if (sslErrorHandler != null) {
            // Cancelling stops the load on any certificate error. The error itself is not
            // inspected.
            sslErrorHandler.cancel();
        }
    }

    @Override
    @TargetApi(21)
    public final WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
        String requestUrl;
        try {
            // Any failure reading the URL leaves an empty string, which is passed on to
            // shouldInterceptUrl below.
            requestUrl = webResourceRequest.getUrl().toString();
        } catch (Throwable unused) {
            requestUrl = "";
        }
        // The collected headers are not used further
        HashMap headers = new HashMap();
        try {
            Map requestHeaders = webResourceRequest.getRequestHeaders();
            for (String name : (Set<String>) requestHeaders.keySet()) {
                // Names are compared ignoring case, so "User-Agent" and "user-agent" both match.
                // Each kept value is stored with a leading space.
                if (StringsKt.equals(name, "user-agent", true) || StringsKt.equals(name, "referer", true) || StringsKt.equals(name, "origin", true)) {
                    headers.put(name, " " + ((String) requestHeaders.get(name)));
                }
            }
        } catch (Throwable unused2) {
        }
        // A non-null response from the activity is served in place of the network load. null lets
        // WebView fetch the resource itself.
        WebResourceResponse shouldInterceptUrl = this.activity.shouldInterceptUrl(requestUrl);
        return shouldInterceptUrl == null ? super.shouldInterceptRequest(webView, webResourceRequest) : shouldInterceptUrl;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
        // String overload of the same hook. A null URL is handed to the activity as an empty
        // string but passed unchanged to the default handler.
        String requestUrl = url == null ? "" : url;
        WebResourceResponse shouldInterceptUrl = this.activity.shouldInterceptUrl(requestUrl);
        return shouldInterceptUrl == null ? super.shouldInterceptRequest(webView, url) : shouldInterceptUrl;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        // Returning false makes this WebView load every navigated URL itself instead of handing it
        // elsewhere.
        return false;
    }
}
