/*
 * Shared zero-argument function whose every invoke makes a new MutableLiveData with no value, so
 * separate holders never share one LiveData.
 */
package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HistoryLiveDataFactory extends Lambda implements Function0 {

    public static final HistoryLiveDataFactory instance;

    static {
        instance = new HistoryLiveDataFactory();
    }

    public HistoryLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

}
