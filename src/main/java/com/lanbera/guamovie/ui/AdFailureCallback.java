/*
 * invoke runs the wrapped action, drops its result and always returns Unit; an exception from the
 * action reaches whoever invoked the callback.
 */
package com.lanbera.guamovie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ad wrapper's failure callback: wraps a Function0 and runs it on invoke(). It is itself a
 * Function0, so ads.SdkInitCallback can take it as it is.
 */
public final class AdFailureCallback implements Function0<Unit> {
    public final Function0<?> action;

    public AdFailureCallback(Function0<?> action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
