/*
 * A simple in-app page viewer. Launcher.start puts a title and URL into the intent. onCreate shows
 * the title, configures the WebView and loads the URL when the url extra exists. The back icon
 * gets a SwitchClickListener built with this activity and 0.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.browser.listeners.SwitchClickListener;

import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityWebviewBinding;

/**
 * description : 浏览器视图
 */
public final class WebViewActivity extends BaseBindingActivity<ActivityWebviewBinding> {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public WebViewActivity() {
        super(WebViewBindingInflater.INSTANCE);
    }

    public static final class Launcher {
        /**
         * Null title or url are accepted. A null title shows empty text, and a null url is still
         * stored as an extra, so onCreate loads an empty string.
         */
        public static void start(Context context, String title, String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.init();
        String title = getIntent().getStringExtra("title");
        getBinding().titleText.setText(title);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        getBinding().webView.setWebViewClient(new WebViewClient());
        WebSettings settings = getBinding().webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.wvWebview.settings");
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // Every load bypasses the cache, so each visit fetches the page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        // HTTPS pages will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Without the url extra, the WebView stays blank and only the title shows.
        if (getIntent().hasExtra("url")) {
            WebView webView = getBinding().webView;
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url == null ? "" : url);
        }
        getBinding().backIcon.setOnClickListener(new SwitchClickListener(this, 0));
    }

}
