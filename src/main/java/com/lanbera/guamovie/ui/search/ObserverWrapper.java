package com.lanbera.guamovie.ui.search;

import androidx.lifecycle.Observer;

import p3.l_2;

import q3.e_2;
import q3.i_2;

import ui.search.FirmRecordsHandler;

/**
 * Adapts a function to a LiveData Observer and passes each value through unchanged.
 */
public final class ObserverWrapper implements Observer, e_2 {
    public final l_2 function;

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public ObserverWrapper(FirmRecordsHandler function) {
        this.function = function;
    }

    @Override
    public final c3.a_2<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same handler
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof e_2)) {
            return i_2.a(this.function, ((e_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
