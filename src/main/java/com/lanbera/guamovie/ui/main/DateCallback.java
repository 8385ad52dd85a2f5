/*
 * A one-argument Kotlin function object that ignores its argument and returns Unit, shared as a
 * single INSTANCE.
 */
package com.lanbera.guamovie.ui.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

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
