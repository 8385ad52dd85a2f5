package com.lanbera.guamovie.ui.main;

import c3.Unit;

import p3.Function1;

import q3.Lambda;

/**
 * Callback given to UsageTrackingTask. It takes the value and returns Unit without using it.
 */
public final class DateCallback extends Lambda implements Function1 {
    public static final DateCallback INSTANCE = new DateCallback();

    public DateCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object date) {
        return Unit.INSTANCE;
    }
}
