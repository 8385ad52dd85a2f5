/*
 * A shared no-argument Kotlin function that converts 10dp to pixels, using the system display
 * density each time it is invoked.
 */
package actions;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 10dp in whole pixels: the corner radius of the cartoon row's covers. */
public final class CartoonCornerRadius extends Lambda implements Function0 {
    public static final CartoonCornerRadius INSTANCE = new CartoonCornerRadius();

    public CartoonCornerRadius() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Adding .5f before the int cast rounds to the nearest pixel: at density 2.75, 27.5 + .5
        // gives 28.
        return (int) ((10.0f * Resources.getSystem().getDisplayMetrics().density) + .5f);
    }
}
