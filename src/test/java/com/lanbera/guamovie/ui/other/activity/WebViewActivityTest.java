/*
 * Opens the web page screen the way the consent dialog does, through WebViewActivity.Launcher from
 * a plain host activity. It then builds the screen from the intent that was recorded and checks
 * the title text, the URL the WebView last loaded, its mixed-content mode and that the back icon
 * finishes it.
 */
package com.lanbera.guamovie.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** A policy link of the consent dialog opens the page with its title, without mixed content; back closes it. */
    @Test
    public void policyPageOpensWithItsTitle() {
        FragmentActivity dialogHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewActivity.Launcher.start(dialogHost, "隐私政策", "http://policy.example/docs/PrivacyAgreement.html");
        // Under Robolectric a started activity is only recorded on the host's shadow, so the
        // screen exists only once it is built from this intent on the next line.
        Intent intent = shadowOf(dialogHost).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("隐私政策", page.getBinding().titleText.getText().toString());
        assertEquals("http://policy.example/docs/PrivacyAgreement.html",
                shadowOf(page.getBinding().webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getBinding().webView.getSettings().getMixedContentMode());
        page.getBinding().backIcon.performClick();
        assertTrue(page.isFinishing());
    }
}
