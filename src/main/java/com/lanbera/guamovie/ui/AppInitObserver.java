/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: every onChanged value goes
 * straight to the wrapped AppInitResultHandler, and equality and hash code follow that function
 * rather than the adapter instance.
 */
package com.lanbera.guamovie.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object o) {
        // A match needs an Observer that is also a FunctionAdapter with an equal delegate;
        // anything else compares unequal.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public AppInitObserver(AppInitResultHandler handler) {
        function = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
