/*
 * Wraps a BookmarkListUpdater function as a LiveData Observer, and each emitted value is passed
 * straight to that function. equals and hashCode depend only on the wrapped function, so two
 * adapters wrapping the same function compare equal.
 */
package com.lanbera.guamovie.ui.other.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.browser.listeners.BookmarkListUpdater;

// Adapts a Kotlin function to a LiveData Observer.
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(BookmarkListUpdater function) {
        this.function = function;
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof Observer &&
                o instanceof FunctionAdapter) {
            // Compares the wrapped functions, not the adapter objects themselves.
            return Intrinsics.areEqual(function, (Object) ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }
    @Override
    public int hashCode() {
        return function.hashCode();
    }
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }
    public void onChanged(Object value) {
        // Any return value of the function is discarded.
        function.invoke(value);
    }
}
