/*
 * STAND-IN for the CSJ/Pangle (GroMore mediation) ad SDK, not the real SDK.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation info of one ad. */
public interface MediationBaseManager {
    /** Null until the ad has been shown. */
    MediationAdEcpmInfo getShowEcpm();

    /** True while the ad is loaded and can still be shown. */
    boolean isReady();
}
