/*
 * Hosts a WebView that is created in code and added to contentLayout. BrowserWebViewClient,
 * BrowserChromeClient and the app.browser.listeners click handlers are each built with this
 * activity, and they share state through its public fields: the page's title and url, the favorite
 * flag, the engine's searchUrl and the last video request. onCreate sets things up in a fixed
 * order: the system bars, the WebView and its clients, the button handlers, the permission banner,
 * the bookmark observer, an optional direct URL, and last the search-engine listener. Pause,
 * resume and destroy are passed on to the WebView.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.bean.DownLoadInfoJsonAdapter;
import com.lanbera.guamovie.databinding.ActivityBrowserBinding;
import com.lanbera.guamovie.db.WebViewModel;
import com.squareup.moshi.Moshi;

import app.browser.listeners.BackButtonHandler;
import app.browser.listeners.BrowserChromeClient;
import app.browser.listeners.BrowserWebViewClient;
import app.browser.listeners.CloseButtonHandler;
import app.browser.listeners.CollectStateHandler;
import app.browser.listeners.DownloadHandler;
import app.browser.listeners.FavoriteToggleAction;
import app.browser.listeners.ForwardButtonHandler;
import app.browser.listeners.InitListenerCoroutine;
import app.browser.listeners.ShowDialogHandler;
import app.dialog.BrowserMenuDialog;
import app.dialog.CenterPromptDialog;
import app.store.SettingsStore;
import swipe.DragTouchListener;
import swipe.SwipeBanner;
import events.SearchEngineEvent;
import extension.ClickBinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * The in-app browser. Opened with a keyword it searches it with the chosen engine (Launcher); opened
 * with the "web_url" extra it loads that page. Visited pages go to the history, the star keeps
 * bookmarks, and a video the page requests can be downloaded.
 */
public final class BrowserActivity extends BaseBindingActivity<ActivityBrowserBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int STATIC_INIT = 0;

    /** Extra holding a URL to open as it is. */
    public static final String EXTRA_WEB_URL = "web_url";
    /** Extra holding the keyword to search. */
    public static final String EXTRA_KEYWORD = "keyword";
    /** The engine used until one is picked in the search settings (the first one listed). */
    public static final String DEFAULT_SEARCH_URL = "https://cn.bing.com/search?ensearch=1&go=Search&q=";

    /**
     * Created in onCreate and set to null in onDestroy, so the back and lifecycle methods check it
     * for null first.
     */
    public WebView webView;
    /**
     * Kept in a field so that onBackPressed can call onHideCustomView while a full-screen view is
     * showing.
     */
    public BrowserChromeClient chromeClient;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /** The current page's title and URL; never null, as they go into NOT NULL columns. */
    public String title = "";
    public String url = "";
    /** Whether the current page is bookmarked, as last reported by the database or the star. */
    public boolean favorite;
    /** The chosen engine's base URL; the keyword is appended to it. */
    public String searchUrl = DEFAULT_SEARCH_URL;
    /** The last video (.m3u8 or .mp4) a page requested, and the page title at that time. */
    public volatile String videoUrl = "";
    /**
     * Both video fields are volatile because shouldInterceptUrl writes them on a WebView thread,
     * while other threads read them.
     */
    public volatile String videoTitle = "";
    /**
     * Built in onCreate; StoragePermissionResultCallback hides it after a permission answer, with
     * a null check.
     */
    public SwipeBanner permissionBanner;

    /**
     * Resolves WebViewModel on the first getViewModel() call, using the store, factory and
     * creation-extras providers built from this activity.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built on the first getValue(), with its own Moshi instance.
     */
    public final Lazy jsonDownloadAdapterDelegate;
    /**
     * A CenterPromptDialog whose listener is StoragePermissionHandler; it is created only on first
     * access.
     */
    public final Lazy permissionDialogDelegate;
    /**
     * A BrowserMenuDialog whose listener is WebReloadCallback; it is created only on first access.
     */
    public final Lazy menuDialogDelegate;

    public BrowserActivity() {
        super(ActivityBrowserBinding::inflate);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WebViewModel.class),
                new ViewModelStoreProvider(this), new FactoryProvider(this), new CreationExtrasProvider(this));
        jsonDownloadAdapterDelegate = LazyKt.lazy(() -> new DownLoadInfoJsonAdapter(new Moshi.Builder().build()));
        permissionDialogDelegate = LazyKt.lazy(() -> {
            CenterPromptDialog dialog = new CenterPromptDialog(this);
            dialog.listener = new StoragePermissionHandler(this);
            return dialog;
        });
        menuDialogDelegate = LazyKt.lazy(() -> {
            BrowserMenuDialog dialog = new BrowserMenuDialog(this);
            dialog.listener = new WebReloadCallback(this);
            return dialog;
        });
    }

    /** Starts the browser on a search for a keyword (a film's name). */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Only the keyword extra is set, so EXTRA_WEB_URL is absent, onCreate loads no direct URL,
         * and getSearchKeyword returns this keyword.
         */
        public static void launch(Context context, String keyword) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra(EXTRA_KEYWORD, keyword);
            context.startActivity(intent);
        }
    }

    /**
     * Static accessor that returns the same binding as getBinding().
     */
    public static ActivityBrowserBinding bindingOf(BrowserActivity activity) {
        return activity.getBinding();
    }

    public final WebViewModel getViewModel() {
        return (WebViewModel) viewModel.getValue();
    }

    /** The keyword the browser was opened with, or "" when it opened a URL. */
    public final String getSearchKeyword() {
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        return keyword == null ? "" : keyword;
    }

    /**
     * Sees every URL the page loads (on a WebView thread). A playlist or video file is remembered
     * for the download button; the request itself is never replaced (null).
     */
    public final WebResourceResponse shouldInterceptUrl(String requestUrl) {
        // The match ignores case and looks only at the end of the whole string: a URL ending in
        // .MP4 matches, but one ending in .mp4?t=1 does not, because of the query.
        if (StringsKt.endsWith(requestUrl, ".m3u8", true) || StringsKt.endsWith(requestUrl, ".mp4", true)) {
            // The title is copied at the moment of the request, so a later change of page does not
            // rename the captured video.
            videoTitle = title;
            videoUrl = requestUrl;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons over transparent system bars; init() applies the settings made
        // before it, so it is called last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.init();
        ActivityBrowserBinding binding = getBinding();

        // Built in code to fill contentLayout; onDestroy detaches it from this parent before
        // destroying it.
        webView = new WebView(this);
        binding.contentLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage let pages run their scripts and use web storage; wide
        // viewport with overview mode lays a page out at its viewport width and zooms it out to
        // fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Both clients are given this activity; the chrome client is also kept in a field for
        // onBackPressed.
        webView.setWebViewClient(new BrowserWebViewClient(this));
        chromeClient = new BrowserChromeClient(this);
        webView.setWebChromeClient(chromeClient);

        ClickBinder.clickNoRepeat(binding.backButton, new BackButtonHandler(this));
        ClickBinder.clickNoRepeat(binding.forwardButton, new ForwardButtonHandler(this));
        ClickBinder.clickNoRepeat(binding.closeButton, new CloseButtonHandler(this));
        ClickBinder.clickNoRepeat(binding.downloadButton, new DownloadHandler(this));
        ClickBinder.clickNoRepeat(binding.menuButton, new ShowDialogHandler(this));
        ClickBinder.clickNoRepeat(binding.favoriteButton, new FavoriteToggleAction(this));
        // Refresh makes a new WebReloadCallback, the same type the menu dialog uses, and runs it
        // directly.
        ClickBinder.clickNoRepeat(binding.refreshButton, view -> {
            new WebReloadCallback(this).onAction();
            return Unit.INSTANCE;
        });

        // The storage-permission banner slides in over the window's decor view.
        permissionBanner = new SwipeBanner(this);
        // The decor view serves only as the parent for the layout params; attachToRoot false
        // leaves the inflated view detached.
        permissionBanner.view = getLayoutInflater().inflate(R.layout.notification_permission,
                (ViewGroup) getWindow().getDecorView(), false);
        // DragTouchListener receives the banner itself, so dragging acts on the banner it belongs
        // to.
        permissionBanner.view.setOnTouchListener(new DragTouchListener(permissionBanner));

        // Observed with this activity as lifecycle owner, so LiveData stops delivery once it is
        // destroyed; each Boolean goes to CollectStateHandler.
        CollectStateHandler collectState = new CollectStateHandler(this);
        ((MutableLiveData<Boolean>) getViewModel().bookMarkLiveData.getValue())
                .observe(this, collectState::invoke);

        // A null or empty web_url loads nothing here; only a non-empty one is opened at once.
        String webUrl = getIntent().getStringExtra(EXTRA_WEB_URL);
        if (webUrl != null && !webUrl.isEmpty()) {
            webView.loadUrl(webUrl);
        }
        // Falls back to DEFAULT_SEARCH_URL when webSearchSetting holds no value.
        String engine = SettingsStore.Companion.getInstance().getString("webSearchSetting", DEFAULT_SEARCH_URL);
        BrowserEvents.listenSearchEngine(this, new SearchEngineEvent(engine), new InitListenerCoroutine(this, null));
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: leave a full-screen view while fullscreenContainer has
        // children, then step back in page history, and only then close the activity.
        if (getBinding().fullscreenContainer.getChildCount() > 0) {
            chromeClient.onHideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // webView is null after onDestroy, hence the check; the WebView resumes after super here
        // and pauses before super in onPause.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is detached first, then destroyed, and the field is cleared so later calls see
        // null; the cast holds because onCreate added the view to contentLayout.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
