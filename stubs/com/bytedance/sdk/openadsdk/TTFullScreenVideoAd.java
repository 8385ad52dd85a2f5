/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A full-screen video ad (interstitial or reward use). showFullScreenVideoAd shows a full-screen
 * placeholder dialog; see {@link FullScreenVideoAdInteractionListener} for the callback order.
 */
public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    /** Shows the placeholder over the activity; an ad shows once, later calls are ignored. */
    void showFullScreenVideoAd(Activity activity);

    MediationBaseManager getMediationManager();

    /**
     * Order: onAdShow when the placeholder is on screen; then, when the "video" has played
     * through (a few seconds), onVideoComplete and the placeholder closes by itself; a tap on
     * "Close" (or back) before that gives onSkippedVideo instead; onAdClose last, once.
     * A tap on the ad body gives onAdVideoBarClick.
     */
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
