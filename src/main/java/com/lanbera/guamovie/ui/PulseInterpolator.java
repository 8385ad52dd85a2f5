/*
 * Uses sin(pi * input), which is 0 at input 0 and 1 and peaks at 1 when input is 0.5; for example,
 * 0.25 maps to about 0.707.
 */
package com.lanbera.guamovie.ui;

import android.animation.TimeInterpolator;

/** Rises from 0 to 1 and falls back to 0 over one cycle, so a repeating pulse has no jump. */
public final class PulseInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(Math.PI * input);
    }
}
