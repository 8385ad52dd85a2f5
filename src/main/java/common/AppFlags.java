/*
 * Holds mutable static switches that other screens read and write, and finds the install channel
 * from an id-value entry in the installed APK's signing block. getChannel reads the APK on first
 * use and keeps the string in a static field, so later calls do no file work. It needs the
 * application context to be set before that first call. Nothing is synchronised, so two threads
 * calling getChannel at once may both read the file, with the same result.
 */
package common;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.apk.signing.ApkSigningBlockReader;

import com.lanbera.guamovie.application.MovieApplication;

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
    public static boolean useEngineDialog = true;

    /** The go-to dialog shows the search engine's icon. */
    public static boolean showEngineIcon;

    /** The main screen offers the VIP reward prompt. */
    public static boolean vipEnabled = true;

    /** Id of the channel entry in the APK Signing Block (VasDolly's channel block id). */
    public static final int CHANNEL_BLOCK_ID = 0x881155ff;

    /** The channel once read; null until the first getChannel. */
    static String channel;

    /** The install channel, read once from the installed APK and cached. */
    public static String getChannel() {
        if (channel == null) {
            // sourceDir is the path of the installed base APK.
            channel = readChannel(new File(MovieApplication.ContextHolder.get().getApplicationInfo().sourceDir));
        }
        return channel;
    }

    /**
     * The channel written into the APK's signing block (a UTF-8 value under {@link #CHANNEL_BLOCK_ID}),
     * or {@link #DEFAULT_CHANNEL} when the file has no such entry or no readable signing block.
     */
    static String readChannel(File apk) {
        try {
            ByteBuffer block = ApkSigningBlockReader.findSigningBlock(apk);
            if (block != null) {
                Map<?, ?> pairs = ApkSigningBlockReader.readIdValuePairs(block);
                ByteBuffer value = (ByteBuffer) pairs.get(CHANNEL_BLOCK_ID);
                if (value != null) {
                    // Copies only the bytes between position and limit; reading advances the
                    // position, so the value can be decoded only once.
                    byte[] bytes = new byte[value.remaining()];
                    value.get(bytes);
                    return new String(bytes, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            // Not an APK, no signing block, or a malformed one: the channel stays the default.
        }
        // Reached when there is no block, no entry, or an exception; getChannel caches this
        // default like any other result.
        return DEFAULT_CHANNEL;
    }
}
