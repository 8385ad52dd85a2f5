/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Package-private implementation of TTAdNative: answers every load with placeholder ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers each load on the main looper with placeholder ads built locally, or with an
 * ERROR_NOT_READY failure while TTAdSdk is not started; unlike the real SDK, it fetches nothing
 * over the network and ignores the splash timeout.
 */
final class StandInAdNative implements TTAdNative {
    private static final String NOT_READY = "ad SDK stand-in not started";

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onSplashLoadFail(new CSJAdError(TTAdSdk.ERROR_NOT_READY, NOT_READY));
                return;
            }
            StandInSplashAd ad = new StandInSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(TTAdSdk.ERROR_NOT_READY, NOT_READY);
                return;
            }
            int count = adSlot != null ? adSlot.getAdCount() : 1;
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new StandInFeedAd(context, adSlot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(TTAdSdk.ERROR_NOT_READY, NOT_READY);
                return;
            }
            StandInFullScreenVideoAd ad = new StandInFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }
}
