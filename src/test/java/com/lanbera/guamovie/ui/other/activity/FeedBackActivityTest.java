/*
 * Drives the feedback form through Robolectric against the test ApiServer. fill() opens the
 * activity, types a contact and a message and taps submit. Each test then checks the latest toast,
 * how many bodies the server's "feedback" list gained, and whether the screen closed. Counts are
 * taken before and after each submit, so the checks hold whatever the list already held.
 */
package com.lanbera.guamovie.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.databinding.ActivityFeedbackBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    /**
     * Runs TestSupport.server() after every test, including the one that called serverDown, so
     * every test ends with the same call the others start with.
     */
    @After
    public void serverBack() {
        TestSupport.server();
    }

    private static FeedBackActivity fill(String contact, String content) {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ActivityFeedbackBinding binding = activity.getBinding();
        binding.editText.setText(contact);
        binding.shapeEditText.setText(content);
        // The click returns at once, so tests that need the server's reply wait with idleUntil
        // afterwards.
        binding.shapeTextView.performClick();
        return activity;
    }

    @Test
    public void emptyContentIsRefused() {
        ApiServer server = TestSupport.server();
        int before = server.received("feedback").size();
        // Content made only of spaces counts as empty: the refusal toast shows, no body reaches
        // the server and the form stays open.
        FeedBackActivity activity = fill("qq 12345", "   ");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.received("feedback").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void filledFormReachesTheServerAndCloses() {
        ApiServer server = TestSupport.server();
        int before = server.received("feedback").size();
        FeedBackActivity activity = fill("qq 12345", "播放页打不开");
        // The upload completes asynchronously, so the test waits for the activity to finish before
        // it reads the toast and the server list.
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> received = server.received("feedback");
        assertEquals(before + 1, received.size());
        Map<String, Object> body = received.get(received.size() - 1);
        // The body carries the app's package name next to the two typed fields, which arrive as
        // suggestWay and suggestInfo.
        assertEquals("com.lanbera.guamovie", body.get("packageName"));
        assertEquals("qq 12345", body.get("suggestWay"));
        assertEquals("播放页打不开", body.get("suggestInfo"));
    }

    @Test
    public void serverDownShowsTheErrorAndStays() {
        TestSupport.server();
        // With the server down, the failure toast must appear and the form must not close.
        TestSupport.serverDown();
        FeedBackActivity activity = fill("qq 12345", "闪退");
        TestSupport.idleUntil(() -> "提交失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
