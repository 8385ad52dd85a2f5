/*
 * Every ad path goes through takeRequest, which checks the wrapper's ad switch and config and
 * counts the request against that type's maximum in an IntPreference. Full-screen paths also go
 * through takeFullScreen. It sets the screen's SharedState flag, so only one full-screen ad loads
 * or shows at a time, and a load error or close clears it again. Feed ads load into a given
 * container via FeedAdLoadListener; full-screen videos load through showFullScreen; refreshVip
 * hands its load to InterstitialLoadListener.
 */
package com.lanbera.guamovie.base;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.csgc.adwrapper.AdWrapper;

import ads.AdController;
import ads.FeedAdLoadListener;
import ads.FeedHolder;
import ads.FeedHolderFactory;
import ads.InterstitialHolder;
import ads.InterstitialLoadListener;
import ads.SharedState;
import ads.AdConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import log.Logger;

import pref.IntPreference;

/**
 * Base of the app's screens: holds this screen's ad controller and the ad entry points that pages
 * and dialogs call. Each ad type is loaded only while ads are on and its request count is under
 * the wrapper's limit.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Built lazily with this activity, so a screen that never asks for ads never creates a
     * controller.
     */
    private final Lazy<AdController> adController = LazyKt.lazy(() -> new AdController(this));

    /** This screen's ad controller, built on first use. */
    public final AdController getAdController() {
        return adController.getValue();
    }

    /** Runs the check on the UI thread once the screen's views are attached. */
    public final void postVipCheck(Function0<Unit> check) {
        // check::invoke adapts the Kotlin function to a Runnable, and its Unit result is dropped.
        getWindow().getDecorView().post(check::invoke);
    }

    /** Loads a feed ad into the container, with a holder of its own. */
    public final void loadFeed(ViewGroup container) {
        AdController controller = getAdController();
        // Index 3 is the feed counter's place in AdController.properties. When the request is
        // refused, nothing is loaded and no callback runs.
        if (!takeRequest(controller.feedCounter, 3, AdWrapper.Companion.getInstance().getConfig().feedMaxCount)) {
            return;
        }
        // Each call makes a new holder, so two containers on one screen keep separate ads.
        FeedHolder holder = (FeedHolder) FeedHolderFactory.INSTANCE.invoke();
        holder.container = container;
        // The width is in dp, pixels over density: 1080 px at density 3 gives 360.
        float width = container.getResources().getDisplayMetrics().widthPixels / container.getResources().getDisplayMetrics().density;
        AdSlot slot = new AdSlot.Builder().setCodeId(adConfig().feedAdId).setAdCount(1).setExpressViewAcceptedSize(width, 0).build();
        TTAdSdk.getAdManager().createAdNative(this).loadFeedAd(slot, new FeedAdLoadListener(holder, this));
    }

    /**
     * Plays a reward video: onReward when it has played to the end, onClose when it is closed,
     * onError when none can be had (ads off, over the limit, load failed).
     */
    public final void rewardVip(Function0<Unit> onReward, Function0<Unit> onClose, Function0<Unit> onError) {
        AdController controller = getAdController();
        // Index 1 is the reward counter. A refused request calls onError at once, with no load.
        if (!takeFullScreen(controller, controller.rewardCounter, 1, AdWrapper.Companion.getInstance().getConfig().rewardMaxCount)) {
            onError.invoke();
            return;
        }
        // The reward is tied to the video's completion; closing it before the end gives onClose
        // only.
        showFullScreen(adConfig().rewardAdId, onReward, onClose, onError);
    }

    /**
     * Shows an interstitial before an action: onClosed when the ad was shown and closed, onFailed
     * when none could be loaded, onSkipped when none may be requested (ads off, over the limit,
     * another one showing). Exactly one of them runs, so the action always goes on.
     */
    public final void openWithActions(Function0<Unit> onClosed, Function0<Unit> onFailed, Function0<Unit> onSkipped) {
        AdController controller = getAdController();
        // Index 2 is the interstitial counter. A refusal leaves the flag untouched, since
        // takeFullScreen sets it only on success.
        if (!takeFullScreen(controller, controller.interstitialCounter, 2, AdWrapper.Companion.getInstance().getConfig().interstitialMaxCount)) {
            onSkipped.invoke();
            return;
        }
        // Completion of an interstitial does nothing, so only its close or a load failure moves
        // the action on.
        showFullScreen(adConfig().interstitialAdId, () -> Unit.INSTANCE, onClosed, onFailed);
    }

    /**
     * Loads a full-screen ad and shows it on this screen: onComplete when its video has played to
     * the end, onClosed when it is closed, onFailed when it could not be loaded.
     */
    private void showFullScreen(String codeId, Function0<Unit> onComplete, Function0<Unit> onClosed, Function0<Unit> onFailed) {
        // Read once here; the listeners below clear this same object's flag.
        SharedState shared = (SharedState) getAdController().sharedState.getValue();
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setAdCount(1).build();
        // takeFullScreen set the flag before this load. Both the error and the close clear it, so
        // the next full-screen request may go ahead.
        TTAdSdk.getAdManager().createAdNative(this).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.log("adLog全屏视频加载失败" + message);
                // Cleared before onFailed, so a callback that starts another full-screen ad is not
                // refused.
                shared.fullScreenShowing = false;
                onFailed.invoke();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.log("adLog全屏视频显示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Cleared before onClosed, so the close callback may request another ad at
                        // once.
                        shared.fullScreenShowing = false;
                        onClosed.invoke();
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion leaves the flag set; only the close clears it.
                        onComplete.invoke();
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Shown as soon as it loads, without waiting for the cache callbacks.
                ad.showFullScreenVideoAd(BaseActivity.this);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Prepares a screen whose text field takes focus on start: the keyboard comes up with it and
     * the content is resized above the keyboard.
     */
    public static void setup(Activity activity) {
        // The two flags are OR'ed into one mode: the state bit asks for the keyboard to show, and
        // the adjust bit resizes the layout for it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Loads and shows an interstitial on this screen, unless one is already showing. */
    public static void refreshVip(Activity activity) {
        // Other activities have no ad controller, so they get no interstitial.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity screen = (BaseActivity) activity;
        AdController controller = screen.getAdController();
        // Counts against the same interstitial limit and flag as openWithActions.
        if (!takeFullScreen(controller, controller.interstitialCounter, 2, AdWrapper.Companion.getInstance().getConfig().interstitialMaxCount)) {
            return;
        }
        SharedState shared = (SharedState) controller.sharedState.getValue();
        // onDone only clears the flag; it is up to InterstitialLoadListener to call it.
        Function0<Unit> onDone = () -> {
            shared.fullScreenShowing = false;
            return Unit.INSTANCE;
        };
        AdSlot slot = new AdSlot.Builder().setCodeId(adConfig().interstitialAdId).setAdCount(1).build();
        // The screen's one interstitial holder, shared by every refreshVip call on it.
        InterstitialHolder holder = (InterstitialHolder) controller.interstitialHolder.getValue();
        TTAdSdk.getAdManager().createAdNative(screen).loadFullScreenVideoAd(slot, new InterstitialLoadListener(onDone, holder, screen));
    }

    /** Called when the hot splash ends, before it finishes and uncovers the screen underneath. */
    public static void afterSplash(Activity activity) {
        Logger.log("adLog热启动开屏结束" + activity.getClass().getSimpleName());
    }

    /**
     * Null when the wrapper has no config; the callers read it only after takeRequest has checked
     * for that.
     */
    private static AdConfig adConfig() {
        return AdWrapper.Companion.getInstance().adConfig;
    }

    /**
     * Takes the screen for a full-screen ad: only when none is showing and a request may be
     * counted (see takeRequest).
     */
    private static boolean takeFullScreen(AdController controller, IntPreference counter, int index, int limit) {
        SharedState shared = (SharedState) controller.sharedState.getValue();
        // The flag is checked first, so a request refused while another ad shows does not use up a
        // count.
        if (shared.fullScreenShowing || !takeRequest(counter, index, limit)) {
            return false;
        }
        // Set before the load starts, so a second request made during loading is refused too.
        shared.fullScreenShowing = true;
        return true;
    }

    /**
     * Counts one request of an ad type when ads are on and its count is under the limit; the
     * counter's index is its place in AdController.properties.
     */
    private static boolean takeRequest(IntPreference counter, int index, int limit) {
        AdWrapper wrapper = AdWrapper.Companion.getInstance();
        // With a feed limit of 5, a count of 4 passes and stores 5; the next call sees 5 >= 5 and
        // is refused.
        int count = ((Number) counter.getValue(AdController.properties[index])).intValue();
        // With a limit of 0, no request of 0 or more is ever counted.
        if (!wrapper.adEnabled || wrapper.adConfig == null || count >= limit) {
            return false;
        }
        // The count rises when the request is made, before any load result, so failed loads count
        // too.
        counter.setValue(AdController.properties[index], count + 1);
        return true;
    }
}
