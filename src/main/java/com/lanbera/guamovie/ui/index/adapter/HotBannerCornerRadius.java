/*
 * Returns 10 dp as an int pixel count from the system display density, adding 0.5 before
 * truncating; at density 3, 30 + 0.5 = 30.5 truncates to 30 px.
 */
package com.lanbera.guamovie.ui.index.adapter;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// 将 10dp 换算为像素，作为轮播图圆角半径
public final class HotBannerCornerRadius extends Lambda implements Function0 {
    public static final HotBannerCornerRadius INSTANCE = new HotBannerCornerRadius();

    public HotBannerCornerRadius() {
        super(0);
    }

    @Override
    public final Object invoke() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((10.0f * density) + .5f);
    }
}
