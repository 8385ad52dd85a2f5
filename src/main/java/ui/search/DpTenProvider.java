/*
 * Zero-argument function that returns 10dp as whole pixels, using the system display density.
 */
package ui.search;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DpTenProvider extends Lambda implements Function0 {
    public static final DpTenProvider INSTANCE = new DpTenProvider();

    public DpTenProvider() {
        super(0);
    }

    // 10dp in pixels
    public final Object invoke() {
        // Adding 0.5 before the cast rounds to the nearest pixel: density 2.75 gives 27.5 + 0.5 =
        // 28.0, so 28.
        return Integer.valueOf((int) ((Resources.getSystem().getDisplayMetrics().density * 10.0f) + 0.5f));
    }
}
