/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 */
package com.csgc.adwrapper;

/** SDK state of the wrapper; ads.SdkInitCallback sets the flag. */
public final class AdManager {
    /** True once the ad SDK (stand-in) has started. */
    public boolean sdkInitialized;
}
