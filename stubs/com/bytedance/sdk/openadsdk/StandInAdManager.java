/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Package-private implementation of TTAdManager.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

final class StandInAdManager implements TTAdManager {
    @Override
    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }
}
