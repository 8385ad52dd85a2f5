/*
 * Splash screen that shows a looping progress bar while a splash ad may load, then leaves itself.
 * onCreate sets a transparent full-screen bar style and starts the progress animation. It then
 * raises a stored splash counter. When ads are enabled and the count is within the configured
 * maximum, it loads a splash ad into the container with a 3500 ms timeout; otherwise it leaves at
 * once. The back key does nothing, and onDestroy stops the animation and clears the ad container.
 */
package com.lanbera.guamovie.ui;

import com.drake.channel.ChannelKt;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.Unit;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.csgc.adwrapper.AdWrapper;
import com.csgc.adwrapper.wrapper.SplashAdWrapper;
import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySplashBinding;
import com.gyf.immersionbar.ImmersionBar;

import ads.AdController;
import ads.DismissAction;
import ads.SplashAdListener;

import kotlin.jvm.functions.Function0;

import log.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HotSplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    public ObjectAnimator animator;

    public HotSplashActivity() {
        super(BindingInflater.instance);
    }

    /**
     * Back is swallowed, so this screen leaves only through FinishAction.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Status and navigation bars are made transparent and full screen is set, and init applies
        // them all at once.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().statusBarColor = Color.TRANSPARENT;
        immersionBar.statusBarDarkFont(false);
        immersionBar.transparentNavigationBar();
        immersionBar.getBarParams().navigationBarColor = Color.TRANSPARENT;
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();
        super.onCreate(savedInstanceState);
        // Cancels any animator still running from an earlier run before the field is replaced.
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
        }
        // Progress runs from 0 to 100 over 5000 ms and repeats without end until onDestroy
        // cancels it.
        this.animator = ObjectAnimator.ofInt(getBinding().progressBar, "progress", 0, 100);
        this.animator.setDuration(5000);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.start();

        FrameLayout frameLayout = getBinding().splashContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.splashContainer");

        // Runs when the splash is over: leaves this screen
        final class FinishAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // afterSplash runs before finish, while the activity is still alive.
                BaseActivity.afterSplash(HotSplashActivity.this);
                HotSplashActivity.this.finish();
                return Unit.INSTANCE;
            }

            public FinishAction() {
                super(0);
            }
        }
        FinishAction finishAction = new FinishAction();

        AdController adController = getAdController();
        DismissAction dismissAction = DismissAction.INSTANCE;
        // The counter is raised before the ad check, so the first showing counts as 1. With
        // maxCount 3, the fourth showing skips the ad.
        int splashCount = adController.getSplashCount() + 1;
        // Stores the new count through the delegated property described by properties[0].
        adController.splashCounter.setValue(AdController.properties[0], splashCount);
        Logger.log("adLogSplashCount:" + adController.getSplashCount());
        if (AdWrapper.Companion.getInstance().adEnabled
                && adController.getSplashCount() <= AdWrapper.Companion.getInstance().getConfig().maxCount) {
            SplashAdWrapper splashWrapper = (SplashAdWrapper) adController.splashWrapper.getValue();
            // The wrapper observes this activity's lifecycle and receives the container the ad is
            // shown in.
            getLifecycle().addObserver(splashWrapper);
            splashWrapper.container = frameLayout;
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
            Logger.logEvent("adLog\u5f00\u5c4f\u8bf7\u6c42");
            // The listener gets the wrapper, the dismiss action and FinishAction. 3500 is the load
            // timeout in milliseconds passed to the ad SDK.
            adNative.loadSplashAd(SplashAdWrapper.createAdSlot(this), new SplashAdListener(splashWrapper, dismissAction, finishAction), 3500);
        } else {
            // With no ad to show, the screen leaves immediately.
            finishAction.invoke();
        }
        // The shown event is sent on both paths, after the ad request or after the finish call.
        ChannelKt.sendEvent(new SplashShownEvent());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Drops any ad views left in the container.
        getBinding().splashContainer.removeAllViews();
    }
}
