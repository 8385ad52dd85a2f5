/*
 * Drives BrowserActivity through a search opened from a film's details, page navigation,
 * fullscreen video, the menu with its search engine choice, and the bookmark star. openFromDetails
 * goes through BrowserActivity.Launcher and builds the browser from the captured intent. openUrl
 * builds the browser directly with a "web_url" extra. Both idle the main looper so posted start-up
 * work has run. ShadowWebView records loads and history calls, and the tests call the page's
 * WebViewClient and WebChromeClient by hand. The database singleton is dropped before and after
 * each test, so stored bookmarks never carry over.
 */
package com.lanbera.guamovie.ui.other.activity;

import static com.lanbera.guamovie.ui.other.activity.BrowserTesting.query;
import static com.lanbera.guamovie.ui.other.activity.BrowserTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.databinding.ActivityBrowserBinding;
import com.lanbera.guamovie.db.WebDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.history.BookMark;
import app.store.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * Prefix of the engine used when none is stored. The keyword and its suffix are appended as
     * plain text, unencoded, as the assertions show.
     */
    private static final String FIRST_ENGINE = "https://cn.bing.com/search?ensearch=1&go=Search&q=";

    @Before
    public void setUp() {
        BrowserTesting.resetDatabase();
    }

    @After
    public void tearDown() {
        BrowserTesting.resetDatabase();
    }

    /**
     * Robolectric records the intent that Launcher.launch starts but does not start the activity.
     * The test reads the intent back and builds the browser from it, so the browser runs with
     * exactly the extras the launcher sets.
     */
    private static BrowserActivity openFromDetails(String filmName) {
        FragmentActivity details = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrowserActivity.Launcher.launch(details, filmName);
        Intent intent = shadowOf(details).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    private static BrowserActivity openUrl(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("web_url", url);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    /**
     * Compares icons by the resource the drawable was created from, not by pixels.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The film's name is searched with the chosen engine, "watch online" config on. */
    @Test
    public void filmNameIsSearchedWithTheEngine() {
        // Storing 1 under "movie_search_config" switches the keyword suffix from the plot suffix
        // used by defaultEngineAndPlotSuffix to the "watch online" one.
        SettingsStore.Companion.getInstance().store.putInt(1, "movie_search_config");
        BrowserActivity browser = openFromDetails("流浪地球");
        assertEquals(FIRST_ENGINE + "流浪地球 在线观看", shadowOf(browser.webView).getLastLoadedUrl());
    }

    /** With nothing stored, the engine is the first one and the keyword gets the plot suffix. */
    @Test
    public void defaultEngineAndPlotSuffix() {
        BrowserActivity browser = openFromDetails("星际穿越");
        assertEquals(FIRST_ENGINE + "星际穿越 剧情介绍", shadowOf(browser.webView).getLastLoadedUrl());
    }

    /** Page progress, title and URL bar; back, forward, refresh, and back/close leave. */
    @Test
    public void navigationFollowsThePage() {
        BrowserActivity browser = openUrl("http://page.test/a");
        ActivityBrowserBinding binding = browser.getBinding();
        WebView webView = browser.webView;
        ShadowWebView page = shadowOf(webView);
        assertEquals("http://page.test/a", page.getLastLoadedUrl());
        // Fires the client callbacks of a finished first load. The two history entries then let
        // the browser go back from b to a.
        page.performSuccessfulPageLoadClientCallbacks();
        page.pushEntryToHistory("http://page.test/a");
        page.pushEntryToHistory("http://page.test/b");
        webView.loadUrl("http://page.test/b");
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the URL bar shows the last loaded page.
        assertEquals("http://page.test/b", binding.urlText.getText().toString());
        // The bar is hidden after a finished load. A progress of 30 shows it again with that
        // value.
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        WebChromeClient chrome = page.getWebChromeClient();
        chrome.onProgressChanged(webView, 30);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(30, binding.progressBar.getProgress());
        chrome.onReceivedTitle(webView, "Page B");
        assertEquals("Page B", browser.title);

        // With history behind the page, back asks the WebView to go back and does not finish the
        // activity.
        tap(binding.backButton);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(browser.isFinishing());
        // A finished page makes the browser re-read the history, so the forward icon turns enabled
        // before the forward tap.
        page.getWebViewClient().onPageFinished(webView, "http://page.test/a");
        assertEquals(R.drawable.ic_web_forward_enabled, iconOf(binding.forwardButton));
        tap(binding.forwardButton);
        assertEquals(1, page.getGoForwardInvocations());
        tap(binding.refreshButton);
        assertEquals(1, page.getReloadInvocations());

        // Close finishes the activity whatever the history holds.
        tap(binding.closeButton);
        assertTrue(browser.isFinishing());
    }

    /** A page's fullscreen video hides the bars; back leaves fullscreen and restores them. */
    @Test
    public void fullscreenVideoAndBack() {
        BrowserActivity browser = openUrl("http://page.test/video");
        ActivityBrowserBinding binding = browser.getBinding();
        View video = new View(browser);
        boolean[] hidden = {false};
        // The second argument is the callback the browser calls when it leaves fullscreen. The
        // lambda records that call in hidden[0].
        shadowOf(browser.webView).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, binding.toolbarLayout.getVisibility());
        assertEquals(View.GONE, binding.bottomLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.fullscreenContainer.getVisibility());
        assertEquals(video, binding.fullscreenContainer.getChildAt(0));

        // Back first leaves fullscreen: it calls the callback, empties the container and shows the
        // bars. It does not finish the activity.
        browser.onBackPressed();
        assertTrue(hidden[0]);
        assertFalse(browser.isFinishing());
        assertEquals(View.VISIBLE, binding.toolbarLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(0, binding.fullscreenContainer.getChildCount());
    }

    /** Back with no page history closes the browser. */
    @Test
    public void backOnTheFirstPageCloses() {
        BrowserActivity browser = openUrl("http://page.test/only");
        // Without history, the back button finishes the activity instead of going back.
        shadowOf(browser.webView).setCanGoBack(false);
        tap(browser.getBinding().backButton);
        assertTrue(browser.isFinishing());
    }

    /** The menu reloads and opens each screen; a new engine is stored and the search re-runs. */
    @Test
    public void menuOpensScreensAndEngineChoiceIsUsed() {
        BrowserActivity browser = openFromDetails("哪吒");
        int[] rows = {R.id.tv_menu_web_history, R.id.tv_menu_bookmark, R.id.tv_menu_download, R.id.tv_menu_search_setting};
        Class<?>[] screens = {WebHistoryActivity.class, WebBookMarkActivity.class, DownLoadManagerActivity.class,
                BrowserSearchSettingActivity.class};
        // The dismiss row closes the menu and reloads the page, counted once here.
        tap(browser.getBinding().menuButton);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_dismiss));
        assertEquals(1, shadowOf(browser.webView).getReloadInvocations());
        Intent started = null;
        // Each pass opens the menu again, because picking a row closes it. Intents are read from
        // the application, and the last one, for search settings, is kept to build that screen.
        for (int i = 0; i < rows.length; i++) {
            tap(browser.getBinding().menuButton);
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu.isShowing());
            tap(menu.findViewById(rows[i]));
            assertFalse(menu.isShowing());
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        BrowserSearchSettingActivity settings = Robolectric.buildActivity(BrowserSearchSettingActivity.class, started)
                .setup().get();
        RecyclerView engines = settings.getBinding().recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        // Five engines are listed and the first is checked. Tapping the third stores its prefix
        // under "webSearchSetting" and moves the check to it. It also reruns the search, with the
        // same keyword and suffix, in the browser that is still open.
        assertEquals(5, engines.getChildCount());
        assertEquals(View.VISIBLE, engines.getChildAt(0).findViewById(R.id.selectedCheck).getVisibility());
        tap(engines.getChildAt(2));
        assertEquals("https://m.baidu.com/s?word=",
                SettingsStore.Companion.getInstance().getString("webSearchSetting", null));
        assertEquals(View.VISIBLE, engines.getChildAt(2).findViewById(R.id.selectedCheck).getVisibility());
        assertEquals(View.INVISIBLE, engines.getChildAt(0).findViewById(R.id.selectedCheck).getVisibility());
        assertEquals("https://m.baidu.com/s?word=哪吒 剧情介绍", shadowOf(browser.webView).getLastLoadedUrl());

        // A browser opened later uses the stored engine.
        BrowserActivity next = openFromDetails("长津湖");
        assertEquals("https://m.baidu.com/s?word=长津湖 剧情介绍", shadowOf(next.webView).getLastLoadedUrl());
    }

    /** The star bookmarks the page and removes it again; it shows a page's stored state. */
    @Test
    public void starTogglesTheBookmark() {
        BrowserActivity browser = openUrl("http://page.test/star");
        WebView webView = browser.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // onPageStarted sets the page url and onReceivedTitle sets its name; both are saved when
        // the star is tapped.
        client.onPageStarted(webView, "http://page.test/star", null);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Star page");
        ImageView star = browser.getBinding().favoriteButton;
        // bookMarkLiveData holds another LiveData that carries the stored state. The test waits
        // for a value, so the first tap comes after the lookup and not during it.
        MutableLiveData<Boolean> marked = (MutableLiveData<Boolean>) browser.getViewModel().bookMarkLiveData.getValue();
        TestSupport.idleUntil(() -> marked.getValue() != null);
        assertFalse(browser.favorite);

        tap(star);
        assertTrue(browser.favorite);
        assertEquals(R.drawable.ic_web_collected, iconOf(star));
        // Room works off the main thread, so the test polls through query until the row exists. It
        // then checks that the stored name is the title the page received.
        TestSupport.idleUntil(() -> query(() -> WebDataBase.instance.webBookMarkDao().getByUrl("http://page.test/star")) != null);
        BookMark mark = query(() -> WebDataBase.instance.webBookMarkDao().getByUrl("http://page.test/star"));
        assertEquals("Star page", mark.name);

        tap(star);
        assertFalse(browser.favorite);
        assertEquals(R.drawable.ic_web_collect, iconOf(star));
        TestSupport.idleUntil(() -> query(() -> WebDataBase.instance.webBookMarkDao().getByUrl("http://page.test/star")) == null);

        // A bookmark inserted directly into the database, then a page start on its url. The star
        // must show the page as marked, and the browser's url must follow the page.
        BookMark stored = new BookMark();
        stored.url = "http://page.test/marked";
        stored.name = "Marked";
        query(() -> WebDataBase.instance.webBookMarkDao().insert(stored));
        client.onPageStarted(webView, "http://page.test/marked", null);
        TestSupport.idleUntil(() -> browser.favorite);
        assertEquals(R.drawable.ic_web_collected, iconOf(star));
        assertEquals("http://page.test/marked", browser.url);
    }
}
