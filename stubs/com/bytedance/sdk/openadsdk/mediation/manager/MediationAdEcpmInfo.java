/*
 * STAND-IN for the CSJ/Pangle (GroMore mediation) ad SDK, not the real SDK.
 * It earns nothing and reports no revenue: the eCPM is always "0", the network "stand-in".
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** eCPM of a shown ad. */
public final class MediationAdEcpmInfo {
    /** The one instance the stand-in hands out. */
    public static final MediationAdEcpmInfo STAND_IN = new MediationAdEcpmInfo("stand-in", "0");

    private final String sdkName;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String ecpm) {
        this.sdkName = sdkName;
        this.ecpm = ecpm;
    }

    /** eCPM as a decimal string; "0" from the stand-in. */
    public String getEcpm() {
        return ecpm;
    }

    /** Ad network name; "stand-in". */
    public String getSdkName() {
        return sdkName;
    }
}
