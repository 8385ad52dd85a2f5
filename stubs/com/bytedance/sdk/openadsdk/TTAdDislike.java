/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 */
package com.bytedance.sdk.openadsdk;

/** Holder of the dislike callback type used by feed ads. */
public interface TTAdDislike {
    /** onShow when the reason list opens, then onSelected(position, reason, enforce) or onCancel. */
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
