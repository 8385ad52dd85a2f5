/*
 * Computes 10 dp in pixels from the system display density, adding 0.5 so the int cast rounds; at
 * density 2, 20 + 0.5 = 20.5 gives 20 px.
 */
package com.lanbera.guamovie.ui.index.adapter;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// 将 10dp 换算为像素，作为封面圆角半径
public final class HotSeriesCornerRadius extends Lambda implements Function0 {
    public static final HotSeriesCornerRadius INSTANCE = new HotSeriesCornerRadius();

    public HotSeriesCornerRadius() {
        super(0);
    }

    @Override
    public final Object invoke() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((10.0f * density) + .5f);
    }
}
