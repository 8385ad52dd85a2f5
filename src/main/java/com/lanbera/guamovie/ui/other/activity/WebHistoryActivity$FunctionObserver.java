package com.lanbera.guamovie.ui.other.activity;

import androidx.lifecycle.Observer;

import app.browser.listeners.HistoryListUpdater;

public final class WebHistoryActivity$FunctionObserver implements Observer, q3.e_2 {
    public final p3.l_2 function;

    public WebHistoryActivity$FunctionObserver(HistoryListUpdater listUpdater) {
        this.function = listUpdater;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof q3.e_2)) {
            return false;
        }
        return q3.i_2.a(this.function, ((q3.e_2) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final c3.a_2<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
