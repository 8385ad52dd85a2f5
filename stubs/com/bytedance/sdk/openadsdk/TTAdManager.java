/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Returned by {@link TTAdSdk#getAdManager()}. */
public interface TTAdManager {
    /** A loader whose placeholder views are built with this context. */
    TTAdNative createAdNative(Context context);
}
