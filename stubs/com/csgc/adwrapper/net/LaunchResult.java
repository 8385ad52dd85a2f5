/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * Body type of api/report/ReportApi; nothing in this stand-in sends it.
 */
package com.csgc.adwrapper.net;

/**
 * The wrapper's "remote config": ad request limits per counter window. AdWrapper.getConfig()
 * returns one; maxCount is the splash limit.
 */
public final class LaunchResult {
    /** Splash ad limit. */
    public int maxCount;
    public int rewardMaxCount;
    public int interstitialMaxCount;
    public int feedMaxCount;

    public LaunchResult() {
    }
}
