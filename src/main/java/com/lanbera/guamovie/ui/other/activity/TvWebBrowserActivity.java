/*
 * Shows a single web page in an activity. onCreate sets the title from the "title" extra and takes
 * a WebView from WebViewManager. It then places the view in the layout's web container, installs
 * chrome and page clients built from this activity, configures the settings and loads the "url"
 * extra. Back moves through the page history before closing the activity. onDestroy detaches and
 * destroys the WebView and clears the field. Static helpers expose the binding and the lazily read
 * url to listeners.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityTvWebBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.browser.listeners.MultiClickListener;
import app.browser.listeners.TvChromeClient;
import app.browser.listeners.TvClickListener;
import app.browser.listeners.TvWebViewClient;
import webview.WebViewManager;

public final class TvWebBrowserActivity extends BaseBindingActivity<ActivityTvWebBinding> {

    /**
     * Set in onCreate and set back to null in onDestroy, so code running after destruction sees no
     * WebView.
     */
    public WebView webView;
    /**
     * Computed on first access and cached; it reads the same "url" extra that onCreate loads.
     */
    public final Lazy url = LazyKt.lazy(new UrlProvider());
    public WebChromeClient.CustomViewCallback customViewCallback;

    public TvWebBrowserActivity() {
        // Passing WebInflater lets the base class build the ActivityTvWebBinding that getBinding
        // returns.
        super(WebInflater.instance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status and navigation bars transparent with dark status-bar icons; init
        // applies the chained settings, so it comes last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.init();
        // A missing title extra gives null, which the TextView shows as empty text.
        final String title = getIntent().getStringExtra("title");
        getBinding().tvTitle.setText(title);
        getBinding().ivClose.setOnClickListener(new MultiClickListener(0, this));
        getBinding().ivBack.setOnClickListener(new TvClickListener(this, 0));
        Stack<WebView> webViewStack = WebViewManager.webViewStack;
        WebViewManager.Holder.INSTANCE.getClass();
        // Each step below checks for null, so each step is skipped when no WebView is available.
        webView = WebViewManager.obtain(this);
        // The page fills the container; the view is attached before its clients and settings are
        // applied.
        getBinding().llWebContainer.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (webView != null) {
            webView.setWebChromeClient(new TvChromeClient(this));
        }
        if (webView != null) {
            webView.setWebViewClient(new TvWebViewClient(this));
        }
        if (webView != null) {
            webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        }
        // Stays null when there is no WebView, so every settings step below is skipped.
        WebSettings webSettings = null;
        if (webView != null) {
            webSettings = webView.getSettings();
        }
        if (webSettings != null) {
            webSettings.setNeedInitialFocus(false);
        }
        if (webSettings != null) {
            // Content and file URLs may be loaded, but pages loaded from file URLs may not reach
            // other files or other origins.
            webSettings.setAllowContentAccess(true);
        }
        if (webSettings != null) {
            webSettings.setAllowFileAccess(true);
        }
        if (webSettings != null) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (webSettings != null) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        if (webSettings != null) {
            // Database and DOM storage are enabled together with JavaScript for pages that use web
            // storage.
            webSettings.setDatabaseEnabled(true);
        }
        if (webSettings != null) {
            webSettings.setDomStorageEnabled(true);
        }
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        if (webSettings != null) {
            // Media does not start on its own; playback waits for a user gesture.
            webSettings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (webSettings != null) {
            webSettings.setBlockNetworkImage(false);
        }
        if (webSettings != null) {
            // A wide viewport with overview mode loads pages zoomed out to fit the screen width.
            webSettings.setUseWideViewPort(true);
        }
        if (webSettings != null) {
            // Scripts may open windows, but with multiple windows off the request loads into this
            // same WebView instead of a new one.
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        }
        if (webSettings != null) {
            webSettings.setSupportMultipleWindows(false);
        }
        if (webSettings != null) {
            webSettings.setLoadWithOverviewMode(true);
        }
        if (webSettings != null) {
            // Pinch zoom works while the on-screen zoom buttons stay hidden.
            webSettings.setBuiltInZoomControls(true);
        }
        if (webSettings != null) {
            webSettings.setDisplayZoomControls(false);
        }
        if (webSettings != null) {
            webSettings.setSupportZoom(true);
        }
        if (webSettings != null) {
            // Insecure scripts are blocked on secure pages; insecure images and streams still load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (webSettings != null) {
            // Every page is fetched from the network and the cache is never read.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (webSettings != null) {
            // Used for pages that declare no encoding.
            webSettings.setDefaultTextEncodingName("utf-8");
        }
        if (webSettings != null) {
            webSettings.setLoadWithOverviewMode(true);
        }
        if (webSettings != null) {
            webSettings.setUseWideViewPort(true);
        }
        if (webView != null) {
            // A null paint keeps the default layer paint.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        if (webView != null) {
            // Read directly from the intent; a missing extra loads "" instead of passing null.
            final String str = getIntent().getStringExtra("url");
            webView.loadUrl(str == null ? "" : str);
        }
    }

    @Override
    public void onBackPressed() {
        // With no WebView, canGoBack is false and back closes the activity.
        final boolean canGoBack = webView != null && webView.canGoBack();
        if (canGoBack) {
            if (webView != null) {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            if (webView != null) {
                // The view is detached from its parent and its children are removed before
                // destroy, so no layout still holds a destroyed WebView.
                final ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
            }
            if (webView != null) {
                webView.removeAllViews();
            }
            if (webView != null) {
                webView.destroy();
            }
            // Cleared so that onBackPressed and any later cleanup find no WebView.
            webView = null;
        }
    }

    /** The activity's binding, for its listeners. */
    public static ActivityTvWebBinding bindingOf(TvWebBrowserActivity activity) {
        return activity.getBinding();
    }

    /** The page's address (the "url" extra, "" when missing). */
    public static String getUrl(TvWebBrowserActivity activity) {
        // The first call runs UrlProvider, and later calls return the cached string.
        return (String) activity.url.getValue();
    }

    // Lazily reads the "url" extra, falling back to an empty string.
    private final class UrlProvider extends Lambda implements Function0 {
        @Override
        public final String invoke() {
            // Read through the outer activity, so the first access must come after that activity
            // has its intent.
            final String stringExtra = TvWebBrowserActivity.this.getIntent().getStringExtra("url");
            return stringExtra == null ? "" : stringExtra;
        }

        UrlProvider() {
            super(0);
        }
    }
}
