/*
 * WebViewClient that overrides only the certificate-error callback, so pages with invalid
 * certificates stop loading.
 */
package app.browser.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SslErrorWebViewClient extends WebViewClient {
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // With a null handler there is nothing to cancel, so the call returns without acting.
        if (handler != null) {
            // Pages whose certificate fails validation are not loaded
            handler.cancel();
        }
    }

}
