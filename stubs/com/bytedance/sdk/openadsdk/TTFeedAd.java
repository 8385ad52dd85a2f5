/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * An express feed ad. render() answers onRenderSuccess(view, widthDp, heightDp, true) on the
 * main looper; onAdShow follows when the view is attached to a window; onAdClick on a tap.
 * The stand-in view has a dislike control that opens a one-reason list for the dislike callback.
 */
public interface TTFeedAd {
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    /** The placeholder view (the same instance every time). */
    View getAdView();

    MediationBaseManager getMediationManager();
}
