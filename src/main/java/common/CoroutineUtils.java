package common;

import com.arialyy.aria.util.CommonUtil;

/**
 * Small helpers of the download list.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** A byte count (size, or speed per second) as text with its unit, e.g. "1.5MB". */
    public static String formatSize(long bytes) {
        return CommonUtil.formatFileSize(bytes);
    }
}
