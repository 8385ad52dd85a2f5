/*
 * Exercises the ad paths against the local server under Robolectric: splash and hot-start splash
 * ads, feed ads, interstitials and the VIP reward prompt. AdWrapper's shared singleton outlives a
 * test, so setup and teardown both clear its config and disable it. Privacy consent is stored
 * before every test, so starting SplashActivity goes straight to the ad setup. Counts and limits
 * are written into the settings store to steer which branch runs. Started screens are read from
 * the shadows' started-activity queues, and dialogs from ShadowDialog.
 */
package com.lanbera.guamovie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.startup.InitializationProvider;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.csgc.adwrapper.AdWrapper;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.databinding.FragmentIndexHotBinding;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.ui.index.Films;
import com.lanbera.guamovie.ui.index.fragment.HotFragment;
import com.lanbera.guamovie.ui.main.MainActivity;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;
import com.lanbera.guamovie.widget.dialog.VipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import ads.InterstitialHolder;
import ads.InterstitialLoadListener;
import app.store.SettingsStore;
import kotlin.Unit;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ApiServer server;

    /**
     * The settings singleton; values written through its inner store steer limits and stay for the
     * rest of the test.
     */
    private final SettingsStore store = SettingsStore.Companion.getInstance();

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Clearing adConfig is what start() waits on: it returns only once a fresh init report
        // sets it again.
        AdWrapper.Holder.get().adConfig = null;
        AdWrapper.Holder.get().adEnabled = false;
        // Consent is stored up front, so no privacy dialog holds up the splash.
        store.store.putBoolean("agreePrivacy", true);
    }

    @After
    public void tearDown() {
        // Reset again because the singleton is process-wide and would carry config into a later
        // test class.
        AdWrapper.Holder.get().adConfig = null;
        AdWrapper.Holder.get().adEnabled = false;
    }

    private static void idleFor(long millis) {
        // Moves only the main looper's clock by millis, running what falls due; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app with consent stored and waits until ads are set up from the init report. */
    private SplashActivity start() {
        return startController().get();
    }

    private ActivityController<SplashActivity> startController() {
        // The splash's exit listener has already fired by the time this returns.
        ActivityController<SplashActivity> splash = TestSupport.launchWithSplash(SplashActivity.class);
        // Waits for the init report to set adConfig, then 100 ms more of looper time for what it
        // posted.
        TestSupport.idleUntil(() -> AdWrapper.Holder.get().adConfig != null);
        idleFor(100);
        return splash;
    }

    private static String nextScreen(android.app.Activity activity) {
        // Each call pops one started intent, so a second call sees the next one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case. The first match in search
        // order is returned, or null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void splashAdShowsBeforeTheMainScreenUntilTheLimitThatEightHoursReset() {
        // splashCount is set to 40 and the last request time to now. The assertions expect no ad,
        // with the splash finishing straight into MainActivity.
        store.store.putInt(40, "splashCount");
        AdWrapper.Holder.get().lastRequestTime.setValue(AdWrapper.$$delegatedProperties[0], System.currentTimeMillis());
        SplashActivity splash = start();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(splash));

        // Cleared again so the second start() waits for a fresh init report.
        AdWrapper.Holder.get().adConfig = null;
        // 28,800,000 ms is eight hours, so the last request looks eight hours old. The second
        // start then shows an ad, and the count restarts at 1 instead of going on from 40.
        AdWrapper.Holder.get().lastRequestTime.setValue(AdWrapper.$$delegatedProperties[0], System.currentTimeMillis() - 28_800_000L);
        splash = start();
        FrameLayout container = splash.findViewById(R.id.tv_ad);
        // The ad sits inside tv_ad, and the splash stays open while it shows.
        assertNotNull(findText(container, "Ad"));
        assertEquals(1, splash.getAdController().getSplashCount());
        assertFalse(splash.isFinishing());
        // Skip ends the ad; after 100 ms of looper time the splash has finished and opened
        // MainActivity.
        findText(container, "Skip").performClick();
        idleFor(100);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void adsOffSkipsEveryAd() {
        // With the server's ad flag at 0, the splash must go straight on, and neither a feed ad
        // nor an interstitial appears.
        server.setAdFlag(0);
        SplashActivity splash = start();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout container = new FrameLayout(main);
        // loadFeed into a fresh container must add no child.
        main.loadFeed(container);
        BaseActivity.refreshVip(main);
        idleFor(100);
        assertEquals(0, container.getChildCount());
        // No interstitial: the only dialog is the VIP prompt, which closes itself with no video to play.
        Dialog vip = ShadowDialog.getLatestDialog();
        // The VIP prompt still appears with ads off.
        assertTrue(vip instanceof VipDialog);
        // The latest dialog is still the VIP prompt after it closes, so no other dialog opened in
        // the meantime.
        TestSupport.idleUntil(() -> !vip.isShowing());
        assertEquals(vip, ShadowDialog.getLatestDialog());
    }

    @Test
    public void hotSplashShowsAnAdThenReturnsToTheScreenLeft() {
        // Android starts the manifest's startup provider, which drives the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lanbera.guamovie.androidx-startup");
        // Starts the splash, skips its ad and destroys it, so that only MainActivity is left.
        ActivityController<SplashActivity> splash = startController();
        findText(splash.get().findViewById(R.id.tv_ad), "Skip").performClick();
        idleFor(100);
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping the only activity sends the app to the background. ProcessLifecycleOwner
        // reports that stop about 700 ms later, which the 1000 ms wait passes.
        main.pause().stop();
        idleFor(1000);
        // Drops earlier starts, so the next intent read is the one the return to the foreground
        // causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.start().resume();
        idleFor(100);
        // The first start after coming back must be HotSplashActivity.
        Intent hot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), hot.getComponent().getClassName());

        // Built with the captured intent, so it has the same extras.
        HotSplashActivity hotSplash = Robolectric.buildActivity(HotSplashActivity.class, hot).setup().get();
        idleFor(100);
        assertNotNull(findText(hotSplash.findViewById(R.id.tv_ad), "Ad"));
        // The hot splash finishes by itself once its ad is done.
        TestSupport.idleUntil(hotSplash::isFinishing);
        // It starts nothing, so the user lands back on the screen that was left instead of a new
        // MainActivity.
        assertNull(nextScreen(hotSplash));
    }

    @Test
    public void feedAdsFillTheirOwnContainersAndDislikeRemovesOne() {
        start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout first = new FrameLayout(main);
        FrameLayout second = new FrameLayout(main);
        ((ViewGroup) main.getWindow().getDecorView()).addView(first);
        ((ViewGroup) main.getWindow().getDecorView()).addView(second);
        // The count is read first because it is stored and may already be above zero.
        int before = main.getAdController().getFeedCount();
        // Both containers are attached to the window, so the ads fill views in a real hierarchy.
        main.loadFeed(first);
        main.loadFeed(second);
        idleFor(100);
        assertEquals(1, first.getChildCount());
        assertEquals(1, second.getChildCount());
        // Each container gets exactly one ad view and each load adds one to the count: before + 2.
        assertEquals(before + 2, main.getAdController().getFeedCount());
        // A shown feed ad's eCPM is reported to the server (ad type 4).
        TestSupport.idleUntil(() -> server.received("report_cpm").stream().anyMatch(r -> ((Number) r.get("adType")).intValue() == 4));
        // The ad's close mark opens a list dialog. Performing its first item removes that ad from
        // first only.
        findText(first, "\u00d7").performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idleFor(100);
        // second keeps its ad, so removing one ad leaves the other container alone.
        assertEquals(0, first.getChildCount());
        assertEquals(1, second.getChildCount());
    }

    /** Scrolling down the hot page loads a feed ad into each of its three containers once. */
    @Test
    public void hotPageLoadsEachFeedContainerOnce() {
        start();
        HotFragment hot = Films.show(new HotFragment());
        FragmentIndexHotBinding binding = hot.binding;
        // Waits for the first list's items from the server, so the page has its full height before
        // scrolling.
        TestSupport.idleUntil(() -> binding.firstList.getAdapter().getItemCount() > 0);
        idleFor(100);
        BaseActivity host = (BaseActivity) hot.requireActivity();
        // Read after the list loaded, so only loads set off by scrolling are counted.
        int before = host.getAdController().getFeedCount();
        NestedScrollView scroll = binding.contentScrollView;
        // Scrolls to the bottom of the content in 20 px steps with 20 ms of looper time each.
        // Content 2000 px high takes 100 steps, and containers come into view in order, as in a
        // user's scroll.
        for (int y = 20; y <= scroll.getChildAt(0).getHeight(); y += 20) {
            scroll.scrollTo(0, y);
            idleFor(20);
        }
        assertEquals(1, binding.thirdFrame.getChildCount());
        // The scroll must add exactly two to the feed count.
        assertEquals(before + 2, host.getAdController().getFeedCount());
    }

    @Test
    public void refreshVipShowsAnInterstitialWithinItsLimit() {
        start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // refreshVip shows an interstitial as a dialog.
        BaseActivity.refreshVip(main);
        idleFor(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The count is 1, so this show is the first the store recorded.
        assertEquals(1, main.getAdController().getInterstitialCount());
        // 4000 ms of looper time: the ad has closed itself by then.
        idleFor(4000);
        assertFalse(ad.isShowing());

        // With the count set to 50, a further refreshVip shows nothing and the count stays 50
        // rather than 51.
        store.store.putInt(50, "interstitialCount");
        BaseActivity.refreshVip(main);
        idleFor(100);
        assertEquals(50, main.getAdController().getInterstitialCount());
    }

    /** An interstitial that loads but is not ready is not shown, and the caller goes on at once. */
    @Test
    public void interstitialNotReadyGoesOnAsAfterAFailedLoad() {
        // No start() here: the load listener is called directly with an ad whose mediation manager
        // reports not ready.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] wentOn = {false};
        TTFullScreenVideoAd notReady = new TTFullScreenVideoAd() {
            @Override
            public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            }

            @Override
            public void showFullScreenVideoAd(android.app.Activity activity) {
                // Fails the test if the listener shows the ad anyway.
                throw new AssertionError("shown while not ready");
            }

            @Override
            public MediationBaseManager getMediationManager() {
                return new MediationBaseManager() {
                    @Override
                    public MediationAdEcpmInfo getShowEcpm() {
                        return null;
                    }

                    @Override
                    public boolean isReady() {
                        return false;
                    }
                };
            }
        };
        // The first argument is what runs after the interstitial. wentOn shows it ran
        // synchronously inside onFullScreenVideoAdLoad, as after a failed load.
        new InterstitialLoadListener(() -> {
            wentOn[0] = true;
            return Unit.INSTANCE;
        }, new InterstitialHolder(), main).onFullScreenVideoAdLoad(notReady);
        assertTrue(wentOn[0]);
    }

    @Test
    public void vipPromptPlaysTheRewardVideoAndIsNotShownAgain() {
        start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(100);
        // A new MainActivity shows the VIP prompt on its own after setup.
        VipDialog vip = (VipDialog) main.vipDialog.getValue();
        assertTrue(vip.isShowing());
        // Clicking vipLayout closes the prompt and plays the reward video.
        vip.findViewById(R.id.vipLayout).performClick();
        idleFor(100);
        assertFalse(vip.isShowing());
        // After 4000 ms of looper time the video is done and show_vip_reward is stored.
        idleFor(4000);
        assertTrue(store.getBoolean("show_vip_reward", false));

        // Even with the last VIP time reset to 0, a new MainActivity keeps the prompt hidden, so
        // the stored reward alone keeps it from showing again.
        store.store.setLastVipTime(0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(100);
        assertFalse(((VipDialog) main.vipDialog.getValue()).isShowing());
    }

    @Test
    public void goToConfirmShowsAnInterstitialBeforeTheBrowser() {
        start();
        // firmId 2 is looked up on the local server; firmName is set once the details arrive.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirmDetailsActivity.class).putExtra("firmId", "2");
        FirmDetailsActivity details = Robolectric.buildActivity(FirmDetailsActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> details.firmName != null);
        // 1000 ms more lets the details screen's posted work settle before the click.
        idleFor(1000);
        // tvGoPlay opens the confirm dialog, and its go-to row is clicked next.
        details.getBinding().tvGoPlay.performClick();
        Dialog goTo = ShadowDialog.getLatestDialog();
        goTo.findViewById(R.id.ll_dialog_firm_go_to_layout).performClick();
        idleFor(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        // A new dialog is showing and no screen has started yet: the browser waits for the ad.
        assertTrue(ad != goTo && ad.isShowing());
        assertNull(nextScreen(details));
        // Closing the ad is what starts BrowserActivity.
        findText(ad.getWindow().getDecorView(), "Close").performClick();
        idleFor(100);
        assertEquals(BrowserActivity.class.getName(), nextScreen(details));
    }
}
