/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * It talks to no server: the "remote" config is built from the app's AdConfig.
 */
package com.csgc.adwrapper;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.csgc.adwrapper.net.LaunchResult;

import ads.AdConfig;
import ads.SdkInitCallback;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.lanbera.guamovie.ui.AdFailureCallback;
import com.lanbera.guamovie.ui.AdSuccessCallback;

/**
 * The wrapper singleton: {@code AdWrapper.Companion.getInstance()} or {@code AdWrapper.Holder.get()}.
 * Counters live in the SharedPreferences file "ad_wrapper" (keys lastRequestTime (long),
 * splashRequestCount, rewardRequestCount, interstitialRequestCount, feedRequestCount (int)),
 * read and written through {@link PreferenceDelegate} with the matching entry of
 * {@link #$$delegatedProperties}.
 */
public final class AdWrapper {
    private static final String TAG = "AdWrapperStandIn";

    /** Default splash limit when no AdConfig is set (AdConfig's own default is 40). */
    public static final int DEFAULT_SPLASH_MAX = 40;

    /** Default reward/interstitial/feed limit when no AdConfig is set. */
    public static final int DEFAULT_OTHER_MAX = 50;

    /**
     * Properties for the delegates, in this order: 0 lastRequestTime, 1 splashRequestCount,
     * 2 rewardRequestCount, 3 interstitialRequestCount, 4 feedRequestCount.
     */
    public static final KProperty<?>[] $$delegatedProperties = new KProperty<?>[]{
            property("lastRequestTime", "getLastRequestTime()J"),
            property("splashRequestCount", "getSplashRequestCount()I"),
            property("rewardRequestCount", "getRewardRequestCount()I"),
            property("interstitialRequestCount", "getInterstitialRequestCount()I"),
            property("feedRequestCount", "getFeedRequestCount()I")
    };

    public static final Companion Companion = new Companion();

    /** Ads on or off; the app sets it from the init report's adFlag. Off until then. */
    public boolean adEnabled;

    /** Whether the VIP dialog's bottom view may close it. */
    public boolean closeEnabled = true;

    /** The app's ad config; set once per process by SplashActivity. */
    public AdConfig adConfig;

    public final AdManager adManager = new AdManager();

    /** Time of the last counter reset (ms). */
    public final PreferenceDelegate<Long> lastRequestTime = new PreferenceDelegate<>("lastRequestTime", 0L);

    public final PreferenceDelegate<Integer> splashRequestCount = new PreferenceDelegate<>("splashCount", 0);

    public final PreferenceDelegate<Integer> rewardRequestCount = new PreferenceDelegate<>("rewardCount", 0);

    public final PreferenceDelegate<Integer> interstitialRequestCount = new PreferenceDelegate<>("interstitialCount", 0);

    public final PreferenceDelegate<Integer> feedRequestCount = new PreferenceDelegate<>("feedCount", 0);

    private AdWrapper() {
    }

    private static KProperty<?> property(String name, String signature) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdWrapper.class, name, signature, 0));
    }

    /**
     * The limits ("remote config"). With no server in this stand-in they come from
     * {@link #adConfig}: maxCount = splashRequestMax, the others from the matching *RequestMax.
     */
    public LaunchResult getConfig() {
        AdConfig config = adConfig;
        LaunchResult result = new LaunchResult();
        result.maxCount = config != null ? config.splashRequestMax : DEFAULT_SPLASH_MAX;
        result.rewardMaxCount = config != null ? config.rewardRequestMax : DEFAULT_OTHER_MAX;
        result.interstitialMaxCount = config != null ? config.interstitialRequestMax : DEFAULT_OTHER_MAX;
        result.feedMaxCount = config != null ? config.feedRequestMax : DEFAULT_OTHER_MAX;
        return result;
    }

    /**
     * Starts the ad SDK stand-in with {@link #adConfig} and answers through ads.SdkInitCallback
     * (on the main thread, posted): success sets adManager.sdkInitialized and invokes onSuccess;
     * failure clears it and invokes onFailure. With no adConfig, onFailure is invoked at once.
     *
     * @param firstLoad true on the first load of the process: (re)initialise the SDK with the
     *                  config; false: reuse the started SDK when it is ready
     */
    public void loadAds(String oaid, Application application, AdSuccessCallback onSuccess, AdFailureCallback onFailure, boolean firstLoad) {
        if (application != null) {
            AppContext.fallback = application;
        }
        AdConfig config = adConfig;
        if (config == null) {
            Log.w(TAG, "loadAds without adConfig");
            adManager.sdkInitialized = false;
            onFailure.invoke();
            return;
        }
        if (firstLoad || !TTAdSdk.isSdkReady()) {
            TTAdSdk.init(application, new TTAdConfig.Builder().appId(config.gromoreId).build());
        }
        TTAdSdk.start(new SdkInitCallback(adManager, onSuccess, onFailure));
    }

    /** Kotlin-style companion: {@code AdWrapper.Companion.getInstance()}. */
    public static final class Companion {
        private Companion() {
        }

        public AdWrapper getInstance() {
            return Holder.get();
        }
    }

    /** Lazy holder of the singleton: {@code AdWrapper.Holder.get()}. */
    public static final class Holder {
        private static final AdWrapper INSTANCE = new AdWrapper();

        private Holder() {
        }

        public static AdWrapper get() {
            return INSTANCE;
        }
    }
}
