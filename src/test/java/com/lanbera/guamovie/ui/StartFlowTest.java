/*
 * Drives the splash screen through its consent dialog under Robolectric and checks where the start
 * leads, what gets stored and what is reported to the local API server. Each test launches
 * SplashActivity through TestSupport and works the PrivacyDialog it shows. It then calls
 * nextScreen, which waits for the splash to finish and reads the activity it started. setUp and
 * tearDown reset the shared AdWrapper holder and the static AppFlags channel, so one test's ad
 * state or channel override does not carry into the next.
 */
package com.lanbera.guamovie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.csgc.adwrapper.AdWrapper;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.ui.main.MainActivity;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.store.SettingsStore;
import common.AppFlags;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The local API server from TestSupport. Tests set its flags before launch and afterwards read
     * the request bodies it received for each endpoint.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Ad flag 0, a cleared ad config and disabled ads give every test the same starting point
        // unless the test changes them itself.
        server.setAdFlag(0);
        AdWrapper.Holder.get().adConfig = null;
        AdWrapper.Holder.get().adEnabled = false;
    }

    @After
    public void tearDown() {
        AdWrapper.Holder.get().adConfig = null;
        AdWrapper.Holder.get().adEnabled = false;
        // The channel is a static field on AppFlags, so it outlives a test. Setting it back to
        // null undoes the "003" override made in consentWordingAndAgreePathFollowTheChannel.
        ReflectionHelpers.setStaticField(AppFlags.class, "channel", null);
    }

    /**
     * Returns the newest recorded request body. It throws IndexOutOfBoundsException on an empty
     * list, so call it only after at least one request of that kind has arrived.
     */
    private static Map<String, Object> last(List<Map<String, Object>> received) {
        return received.get(received.size() - 1);
    }

    /** Waits until the splash has moved on, and returns the screen it opened (null if none). */
    private static String nextScreen(SplashActivity splash) {
        // Runs the main looper until the splash reports it is finishing, then takes the recorded
        // start. The result is null when the splash closed without starting anything, as happens
        // after a refusal.
        TestSupport.idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void agreeingToConsentReportsInitAndOpensMainScreen() {
        // The count is taken before launch so the assertion below checks for exactly one new init
        // report from this start.
        int initsBefore = server.received("init").size();
        SplashActivity splash = TestSupport.launchWithSplash(SplashActivity.class).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // Outside channel "003" the content layout is the agree path.
        dialog.findViewById(R.id.ll_privacy_layout).performClick();
        // Advances the main looper clock by 150 ms so work posted with a delay after the click can
        // run before the splash is checked.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertFalse(dialog.isShowing());
        assertTrue(SettingsStore.Companion.getInstance().getBoolean("agreePrivacy", false));
        assertEquals(initsBefore + 1, server.received("init").size());
        Map<String, Object> init = last(server.received("init"));
        assertEquals(splash.oaid, init.get("oaid"));
        // With no channel override, which tearDown restores, init reports channel number "001".
        assertEquals("001", init.get("channelNo"));
        assertEquals(splash.getPackageName(), init.get("packageName"));
        // The oaid report can arrive after the splash has moved on. The test therefore polls until
        // the newest "oaid" request carries the splash's oaid in its imei field.
        TestSupport.idleUntil(() -> splash.oaid.equals(last(server.received("oaid")).get("imei")));
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = TestSupport.launchWithSplash(SplashActivity.class).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In the default channel the title view is the refuse path. The splash finishes without
        // opening a screen, and the consent flag stays false.
        dialog.findViewById(R.id.titleTextView).performClick();
        assertNull(nextScreen(splash));
        assertFalse(SettingsStore.Companion.getInstance().getBoolean("agreePrivacy", false));
    }

    @Test
    public void withTheServerDownTheStartStillReachesTheMainScreen() {
        // The server is taken down before launch so every report fails. The stored consent skips
        // the dialog, so the start goes straight into the failing requests.
        TestSupport.serverDown();
        SettingsStore.Companion.getInstance().store.putBoolean("agreePrivacy", true);
        SplashActivity splash = TestSupport.launchWithSplash(SplashActivity.class).get();
        // The failed init report turns ads on, so the placeholder splash ad comes first.
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(AppFlags.isAdEnabled);
        assertEquals(0, SettingsStore.Companion.getInstance().getMode());
    }

    @Test
    public void storedConsentSkipsTheDialogAndRemoteConfigIsStored() {
        // Sets the remote config values the server will answer with. The search config value 1 is
        // the one the test later expects to be stored.
        server.setChannelConfig(0);
        server.setSearchConfig(1);
        SettingsStore.Companion.getInstance().store.putBoolean("agreePrivacy", true);
        SplashActivity splash = TestSupport.launchWithSplash(SplashActivity.class).get();
        // No dialog appears at all, because the stored agreePrivacy flag bypasses PrivacyDialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertEquals(0, SettingsStore.Companion.getInstance().getMode());
        // The config task runs beside the start, so the splash may move on before it has stored.
        TestSupport.idleUntil(() -> Integer.valueOf(1).equals(SettingsStore.Companion.getInstance().getInt("movie_search_config", null)));
        // With ad flag 0 and reports that succeed, ads stay off in both AppFlags and the AdWrapper
        // holder.
        assertFalse(AppFlags.isAdEnabled);
        assertFalse(AdWrapper.Holder.get().adEnabled);
    }

    @Test
    public void consentWordingAndAgreePathFollowTheChannel() {
        SplashActivity splash = TestSupport.launchWithSplash(SplashActivity.class).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Default channel: the link text starts with the full-agreement wording, there is no tick
        // toggle, and the title view (the refuse path) is visible.
        assertTrue(((TextView) dialog.findViewById(R.id.linkTextView)).getText().toString().startsWith("查看完整版《用户服务协议》"));
        assertEquals(View.GONE, dialog.findViewById(R.id.iconToggleView).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.titleTextView).getVisibility());
        splash.finish();

        // Switches the static channel to "003" for the second launch. tearDown restores it
        // afterwards.
        ReflectionHelpers.setStaticField(AppFlags.class, "channel", "003");
        splash = TestSupport.launchWithSplash(SplashActivity.class).get();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("勾选并同意《用户服务协议》和《隐私政策》", ((TextView) dialog.findViewById(R.id.linkTextView)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.privacyLayout).getVisibility());
        // Channel "003": agreeing needs the tick first.
        dialog.findViewById(R.id.stv_privacy_agree).performClick();
        // Tapping agree without the tick only shows a toast, and the dialog stays open.
        assertEquals("请同意隐私协议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iconToggleView).performClick();
        // A second tap on the same button within half a second is ignored.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(600));
        dialog.findViewById(R.id.stv_privacy_agree).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        // The init report carries the overridden channel number.
        assertEquals("003", last(server.received("init")).get("channelNo"));
    }
}
