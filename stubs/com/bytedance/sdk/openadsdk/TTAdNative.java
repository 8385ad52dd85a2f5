/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Loads answer through the listener, posted to the main looper, with placeholder ads.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Ad loader. Every load fails with {@link TTAdSdk#ERROR_NOT_READY} while the SDK has not been
 * started; otherwise it answers with placeholder ads.
 */
public interface TTAdNative {
    /** Splash: onSplashLoadSuccess(ad) then onSplashRenderSuccess(ad); the timeout is not needed. */
    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);

    /** Feed: onFeedAdLoad with {@code adSlot.getAdCount()} ads (1 to 3). */
    void loadFeedAd(AdSlot adSlot, FeedAdListener listener);

    /** Full-screen video: onFullScreenVideoAdLoad(ad), onFullScreenVideoCached(), onFullScreenVideoCached(ad). */
    void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener);

    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
