/*
 * Converts 10dp to whole pixels using the system display density, rounding to the nearest pixel.
 * At density 2.75, 27.5 + 0.5 gives 28.
 */
package com.lanbera.guamovie.ui.detail;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TenDpPxProvider extends Lambda implements Function0 {
    /**
     * Shared by the activity's tenDpPx and the adapter's cornerRadius, each of which caches its
     * own result.
     */
    public static final TenDpPxProvider INSTANCE = new TenDpPxProvider();

    // 10dp converted to pixels
    @Override
    public final Object invoke() {
        return (int) (Resources.getSystem().getDisplayMetrics().density * 10.0F + 0.5F);
    }

    public TenDpPxProvider() {
        super(0);
    }
}
