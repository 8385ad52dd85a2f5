/*
 * Suspend lambda run for each search-engine event. It records the event's base URL as the
 * activity's searchUrl and, while the browser is still on its first page, reloads the current
 * keyword search with the new engine. invoke makes a fresh instance per event, stores the event in
 * it and runs invokeSuspend directly. The body never suspends, so every call returns Unit.
 */
package app.browser.listeners;

import android.webkit.WebView;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import app.store.SettingsStore;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import events.SearchEngineEvent;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitListenerCoroutine extends SuspendLambda implements Function3<CoroutineScope, SearchEngineEvent, Continuation<? super Unit>, Object> {
    //形参
    public SearchEngineEvent event;
    //Browser  对象
    public final BrowserActivity activity;

    /**
     * Arity 3 matches Function3: scope, event and continuation.
     */
    public InitListenerCoroutine(BrowserActivity browserActivity, Continuation<? super InitListenerCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.activity = browserActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchEngineEvent searchEngineEvent = this.event;
        BrowserActivity browserActivity = activity;
        // Stored even when nothing is reloaded, so later searches use the newly chosen engine.
        browserActivity.searchUrl = searchEngineEvent.baseUrl;
        // An empty keyword means no search is running yet, so there is nothing to redo.
        if (browserActivity.getSearchKeyword().length() > 0) {
            WebView webView = activity.webView;
            // canGoBack false means the user has not navigated away from the initial result page.
            // Only then is the search repeated; once they have browsed further, their page is left
            // alone. A null WebView also skips the reload.
            if (webView != null && !webView.canGoBack()) {
                // When the "movie_search_config" setting is absent it counts as mode 0.
                Integer searchConfig = SettingsStore.Companion.getInstance().getInt("movie_search_config", null);
                int searchMode = searchConfig != null ? searchConfig.intValue() : 0;
                // Mode 1 appends " 在线观看" to the keyword; every other value, including the default
                // 0, appends " 剧情介绍". Example: keyword K in mode 2 loads searchUrl + "K 剧情介绍".
                if (searchMode == 1) {
                    WebView currentWebView = activity.webView;
                    if (currentWebView != null) {
                        currentWebView.loadUrl(activity.searchUrl + activity.getSearchKeyword() + " 在线观看");
                    }
                } else {
                    WebView currentWebView = activity.webView;
                    if (currentWebView != null) {
                        currentWebView.loadUrl(activity.searchUrl + activity.getSearchKeyword() + " 剧情介绍");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, SearchEngineEvent searchEngineEvent, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each event in its own object, so concurrent events never
        // overwrite one another's field.
        InitListenerCoroutine initListenerCoroutine = new InitListenerCoroutine(this.activity, (Continuation) continuation);
        initListenerCoroutine.event = searchEngineEvent;
        return initListenerCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
