package com.lanbera.guamovie.ui.detail;

import androidx.lifecycle.Observer;

import c3.Function;

import p3.Function1;

import q3.FunctionAdapter;
import q3.Intrinsics;

import v0.ResponseObserverAction;

/**
 * Adapts a function to Observer. Equality and hash go by the wrapped function, so two wrappers of
 * the same function count as one observer.
 */
public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper(ResponseObserverAction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Matches only objects that are both Observer and FunctionAdapter; anything else is
        // unequal.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
