/*
 * Converts 10 dp to int pixels from the system display density, adding 0.5 before truncating; at
 * density 2.625, 26.25 + 0.5 = 26.75 gives 26 px.
 */
package com.lanbera.guamovie.ui.index.adapter;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// 将 10dp 换算为像素，作为封面圆角半径
public final class HotVarietyCornerRadius extends Lambda implements Function0 {
    public static final HotVarietyCornerRadius INSTANCE = new HotVarietyCornerRadius();

    public HotVarietyCornerRadius() {
        super(0);
    }

    @Override
    public final Object invoke() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((10.0f * density) + .5f);
    }
}
