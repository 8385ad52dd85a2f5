/*
 * STAND-IN for the Umeng analytics SDK (com.umeng), not the real SDK.
 * It records the settings and collects nothing: no page tracking, no crash capture.
 */
package com.umeng.analytics;

/** Umeng statistics settings. */
public final class MobclickAgent {
    private static volatile PageMode pageMode = PageMode.AUTO;

    private static volatile boolean catchUncaughtExceptions;

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO,
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        if (mode != null) {
            pageMode = mode;
        }
    }

    /** Only recorded: the stand-in installs no crash handler. */
    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }
}
