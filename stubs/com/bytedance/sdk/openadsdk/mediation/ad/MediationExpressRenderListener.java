/*
 * STAND-IN for the CSJ/Pangle (GroMore mediation) ad SDK, not the real SDK.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** Render and interaction callbacks of an express feed ad. */
public interface MediationExpressRenderListener {
    void onRenderFail(View view, String message, int code);

    void onAdClick();

    void onAdShow();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
