/*
 * Returns text color 0 for any styleable, ignoring the argument.
 */
package app.shape.util;

import com.hjq.shape.config.ITextColorStyleable;

public final class ShapeTextColorHelper {
    public static int getTextColor(ITextColorStyleable styleable) {
        return 0;
    }
}
