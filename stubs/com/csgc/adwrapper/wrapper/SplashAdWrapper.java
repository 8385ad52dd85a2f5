/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * It loads placeholder splash ads from the ad SDK stand-in and reports no revenue anywhere.
 */
package com.csgc.adwrapper.wrapper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.csgc.adwrapper.AdWrapper;

import ads.SplashReloadListener;
import ads.AdConfig;
import kotlin.jvm.functions.Function0;

/**
 * Splash ad of one activity (cold splash through {@link #show}). Each {@link #load} requests one
 * ad through TTAdNative and raises
 * {@link #currentIndex}; when it renders, the placeholder goes into {@link #container} and an
 * ads.SplashReloadListener(this, onShow, onFinish) receives show/click/close. A reload
 * (load(..., true) from that listener) asks no new ad once this screen has shown
 * AdConfig.coldSplashShowMax ads: it runs onFinish instead. Load or render failure runs
 * onFinish. After ON_DESTROY nothing more is loaded or called.
 */
public final class SplashAdWrapper implements DefaultLifecycleObserver {
    private static final String TAG = "SplashAdWrapperStandIn";

    /** Load timeout handed to the SDK (ms). */
    public static final int LOAD_TIMEOUT_MS = 3500;

    public final AppCompatActivity activity;

    /** Where the splash view goes; set by show/load or by the caller (hot splash). */
    public ViewGroup container;

    /** Ads requested on this screen since the last show(). */
    public int currentIndex;

    /** The last shown ad's eCPM as reportEcpm recorded it. */
    public int ecpmType;

    public int ecpm;

    public String ecpmSdkName;

    private boolean destroyed;

    public SplashAdWrapper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts a splash chain in the container: onShow runs when an ad shows, onClose once the
     * chain ends (closed, failed or limit reached).
     */
    public void show(FrameLayout container, Function0<?> onShow, Function0<?> onClose, boolean hotStart) {
        this.container = container;
        this.currentIndex = 0;
        activity.getLifecycle().addObserver(this);
        load(container, onShow, onClose, false);
    }

    /** Requests one splash ad into the container; see the class comment. */
    public void load(ViewGroup container, Function0<?> onShow, Function0<?> onFinish, boolean reload) {
        if (destroyed) {
            return;
        }
        if (reload && currentIndex >= perScreenMax()) {
            onFinish.invoke();
            return;
        }
        this.container = container;
        currentIndex++;
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadSplashAd(createAdSlot(activity), new LoadListener(onShow, onFinish), LOAD_TIMEOUT_MS);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroyed = true;
        owner.getLifecycle().removeObserver(this);
    }

    /** A full-screen slot for AdConfig.splashAdId ("" without a config). */
    public static AdSlot createAdSlot(Context context) {
        AdConfig config = AdWrapper.Holder.get().adConfig;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new AdSlot.Builder()
                .setCodeId(config != null ? config.splashAdId : "")
                .setExpressViewAcceptedSize(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density)
                .build();
    }

    /** Records the shown splash ad's eCPM (adType 1 cold chain, -1 single splash) for the app's report. */
    public static void reportEcpm(SplashAdWrapper wrapper, int adType, int ecpm, String sdkName) {
        Log.d(TAG, "splash eCPM: adType=" + adType + " ecpm=" + ecpm + " sdk=" + sdkName);
        wrapper.ecpmType = adType;
        wrapper.ecpm = ecpm;
        wrapper.ecpmSdkName = sdkName;
    }

    private static int perScreenMax() {
        AdConfig config = AdWrapper.Holder.get().adConfig;
        return config != null ? Math.max(1, config.coldSplashShowMax) : 1;
    }

    private final class LoadListener implements TTAdNative.CSJSplashAdListener {
        private final Function0<?> onShow;

        private final Function0<?> onFinish;

        LoadListener(Function0<?> onShow, Function0<?> onFinish) {
            this.onShow = onShow;
            this.onFinish = onFinish;
        }

        @Override
        public void onSplashLoadSuccess(CSJSplashAd ad) {
        }

        @Override
        public void onSplashLoadFail(CSJAdError error) {
            Log.w(TAG, "splash load failed: " + error.getCode() + " " + error.getMsg());
            if (!destroyed) {
                onFinish.invoke();
            }
        }

        @Override
        public void onSplashRenderSuccess(CSJSplashAd ad) {
            if (destroyed) {
                return;
            }
            ViewGroup target = container;
            if (target == null) {
                onFinish.invoke();
                return;
            }
            ad.showSplashView(target);
            ad.setSplashAdListener(new SplashReloadListener(SplashAdWrapper.this, onShow, onFinish));
        }

        @Override
        public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            Log.w(TAG, "splash render failed: " + error.getCode() + " " + error.getMsg());
            if (!destroyed) {
                onFinish.invoke();
            }
        }
    }
}
