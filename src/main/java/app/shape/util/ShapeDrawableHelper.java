/*
 * Returns a stroke dash width and a dash gap of 0 for any styleable, ignoring the argument.
 */
package app.shape.util;

import com.hjq.shape.config.IShapeDrawableStyleable;

public final class ShapeDrawableHelper {
    public static int getStrokeDashWidth(IShapeDrawableStyleable styleable) {
        return 0;
    }

    public static int getStrokeDashGap(IShapeDrawableStyleable styleable) {
        return 0;
    }
}
