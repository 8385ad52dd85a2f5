/*
 * A single shared one-argument callback passed to the usage-time coroutine. invoke casts its
 * argument to Date, rejects null through the Kotlin check, and otherwise only returns Unit.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Date;

public final class DateCallback extends Lambda implements Function1 {
    public static final DateCallback INSTANCE = new DateCallback();

    public DateCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object date) {
        Intrinsics.checkNotNullParameter((Date) date, "it");
        return Unit.INSTANCE;
    }
}
