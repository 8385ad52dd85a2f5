/*
 * One shared factory object whose invoke returns a new, value-less MutableLiveData each time, so
 * each caller gets a distinct LiveData instance.
 */
package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StateLiveDataFactory extends Lambda implements Function0 {

    public static final StateLiveDataFactory instance;

    static {
        instance = new StateLiveDataFactory();
    }

    public StateLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

}
