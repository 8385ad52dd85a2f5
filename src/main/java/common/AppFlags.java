package common;

/**
 * App-wide switches and the install channel. The channel decides the consent wording ("003") and
 * what the details screen shows ("004").
 */
public final class AppFlags {
    /** Channel used when the installed APK carries none. */
    public static final String DEFAULT_CHANNEL = "001";

    /** Ads are on; set from the app-init report's adFlag. */
    public static boolean isAdEnabled;

    /** The film go-to dialog goes through the ad gate before opening the browser. */
    public static boolean useEngineDialog;

    /** The go-to dialog shows the search engine's icon. */
    public static boolean showEngineIcon;

    /** The main screen offers the VIP reward prompt. */
    public static boolean vipEnabled;

    private static String channel;

    /** The install channel, read once and cached. */
    public static String getChannel() {
        if (channel == null) {
            channel = DEFAULT_CHANNEL;
        }
        return channel;
    }
}
