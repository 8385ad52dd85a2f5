/*
 * Opens the TV web page screen with a title and a URL extra. It exercises the screen's navigation
 * and its WebChromeClient through Robolectric's ShadowWebView, which counts goBack calls and lets
 * the test call the chrome callbacks directly. While the WebView can go back, both back actions
 * step through page history, and close finishes the screen even though history remains. A page
 * video moves into a full-screen container that hides the title bar and web area until the video
 * is dismissed.
 */
package com.lanbera.guamovie.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.lanbera.guamovie.databinding.ActivityTvWebBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TvWebBrowserActivityTest {

    private static TvWebBrowserActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvWebBrowserActivity.class)
                .putExtra("title", "体育频道").putExtra("url", "https://live.example.com/sports/");
        return Robolectric.buildActivity(TvWebBrowserActivity.class, intent).setup().get();
    }

    @Test
    public void backWalksPageHistoryThenCloseFinishes() {
        TvWebBrowserActivity page = open();
        // A secure TV page runs no insecure scripts.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.webView.getSettings().getMixedContentMode());
        ShadowWebView web = shadowOf(page.webView);
        // canGoBack stays true for the whole test, so the back icon and the system back press both
        // go back within the page instead of finishing, which gives two goBack calls.
        web.setCanGoBack(true);
        page.getBinding().ivBack.performClick();
        page.onBackPressed();
        assertEquals(2, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.getBinding().ivClose.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageVideoGoesFullScreenAndBack() {
        TvWebBrowserActivity page = open();
        ActivityTvWebBinding binding = page.getBinding();
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        // Progress below 100 shows the bar at that value, and reaching 100 hides it.
        chrome.onProgressChanged(page.webView, 40);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(40, binding.progressBar.getProgress());
        chrome.onProgressChanged(page.webView, 100);
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        View video = new View(page);
        // A one-element array lets the callback lambda record that it ran, because a captured
        // local must be effectively final.
        boolean[] hidden = {false};
        // Showing a custom view attaches the given view to flVideoContainer. It also removes the
        // title bar from the layout and hides the web container while keeping its space.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.VISIBLE, binding.flVideoContainer.getVisibility());
        assertEquals(binding.flVideoContainer, video.getParent());
        assertEquals(View.GONE, binding.llTitleBar.getVisibility());
        assertEquals(View.INVISIBLE, binding.llWebContainer.getVisibility());

        chrome.onHideCustomView();
        // Hiding must call the callback passed to onShowCustomView and leave the container empty
        // again.
        assertTrue(hidden[0]);
        assertEquals(0, binding.flVideoContainer.getChildCount());
        assertEquals(View.VISIBLE, binding.llTitleBar.getVisibility());
        assertEquals(View.VISIBLE, binding.llWebContainer.getVisibility());
    }
}
