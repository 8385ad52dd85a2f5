/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A loaded splash ad. The stand-in's view is a solid placeholder with "Ad" in the middle and a
 * "Skip" control in the top corner.
 */
public interface CSJSplashAd {
    /** Close type passed to onSplashAdClose when the skip control is clicked. */
    int CLOSE_TYPE_CLICK_SKIP = 1;

    /** Close type passed to onSplashAdClose when the countdown runs out. */
    int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    View getSplashView();

    /** Adds the splash view to the container (match_parent). */
    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    MediationBaseManager getMediationManager();

    /**
     * onSplashAdShow once the view is on screen and a listener is set; onSplashAdClick on a tap
     * on the ad; onSplashAdClose(ad, closeType) once, on skip or when the countdown ends.
     */
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
