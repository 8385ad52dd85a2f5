/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * It only holds the members this app calls. Nothing is fetched from a network: every ad is a
 * plain placeholder view showing the word "Ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * SDK entry point. {@link #init} stores the config; {@link #start} answers through the callback
 * on the main thread, posted with a Handler.
 */
public final class TTAdSdk {
    static final String TAG = "TTAdSdkStandIn";

    /** Error code for "SDK not initialised / not started". */
    public static final int ERROR_NOT_READY = 4000;

    private static final TTAdManager AD_MANAGER = new StandInAdManager();

    private static volatile TTAdConfig config;

    private static volatile boolean ready;

    private TTAdSdk() {
    }

    /** Start callback: exactly one of the two methods is called, on the main thread. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** Stores the config. Returns false when the context or config is null. */
    public static boolean init(Context context, TTAdConfig adConfig) {
        if (context == null || adConfig == null) {
            return false;
        }
        config = adConfig;
        return true;
    }

    /**
     * Posts the answer to the main looper: fail when init was not called or the app id is empty,
     * success otherwise (and the SDK counts as ready from then on).
     */
    public static void start(Callback callback) {
        // The answer depends only on init and the app id, while the real start also sets up the
        // SDK and mediation, which can fail for other reasons.
        new Handler(Looper.getMainLooper()).post(() -> {
            TTAdConfig current = config;
            if (current == null) {
                ready = false;
                Log.w(TAG, "start before init");
                if (callback != null) {
                    callback.fail(ERROR_NOT_READY, "TTAdSdk.init was not called");
                }
            } else if (TextUtils.isEmpty(current.getAppId())) {
                ready = false;
                if (callback != null) {
                    callback.fail(ERROR_NOT_READY, "empty app id");
                }
            } else {
                ready = true;
                Log.i(TAG, "stand-in SDK started for app id " + current.getAppId());
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
