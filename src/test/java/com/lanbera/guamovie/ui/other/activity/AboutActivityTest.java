/*
 * Checks the about screen's name and version text, and that each of its two rows starts the web
 * page screen with the title and url extras of its own policy page.
 */
package com.lanbera.guamovie.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsNameAndVersionAndOpensBothPolicyPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("影片目录", about.getBinding().firstText.getText().toString());
        assertEquals("版本号：1.0.0", about.getBinding().secondText.getText().toString());

        // getNextStartedActivity removes the intent it returns, so the second read below sees only
        // the second row's intent. Only the first intent's target class is checked.
        about.getBinding().firstLayout.performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户服务协议", page.getStringExtra("title"));
        assertEquals("http://policy.example/docs/ServiceAgreement.html", page.getStringExtra("url"));

        about.getBinding().secondLayout.performClick();
        page = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals("http://policy.example/docs/PrivacyAgreement.html", page.getStringExtra("url"));
    }
}
