/*
 * Adapts a HistoryListUpdater, used as a one-argument Kotlin function, into a LiveData Observer:
 * each changed value is passed straight to that function, and the wrapper adds no state of its
 * own.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import app.browser.listeners.HistoryListUpdater;

public final class WebHistoryFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public WebHistoryFunctionObserver(HistoryListUpdater listUpdater) {
        this.function = listUpdater;
    }

    /**
     * Equality goes by the wrapped function, not by the wrapper: any Observer that is also a
     * FunctionAdapter with an equal delegate counts as equal, and hashCode uses the same function,
     * so two wrappers of one updater are treated as one observer wherever observers are compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
