/*
 * Browser menu action that reloads the current page. If the browser activity's webView is null, it
 * does nothing.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.webkit.WebView;

import app.dialog.BrowserMenuDialog;

/**
 * 重新加载
 */
public final class WebReloadCallback implements BrowserMenuDialog.Callback {
    public final BrowserActivity browserActivity;

    public WebReloadCallback(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public final void onAction() {
        WebView webView = this.browserActivity.webView;
        if (webView != null) {
            webView.reload();
        }
    }
}
