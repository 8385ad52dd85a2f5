/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each new value
 * straight to the function. equals and hashCode both defer to the wrapped function, so two
 * wrappers around the same function are equal and hash alike.
 */
package com.lanbera.guamovie.ui.search;


import kotlin.Function;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import ui.search.FirmRecordsHandler;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public ObserverWrapper(FirmRecordsHandler function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter is compared, not only an ObserverWrapper;
        // the comparison is between the delegated functions.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
