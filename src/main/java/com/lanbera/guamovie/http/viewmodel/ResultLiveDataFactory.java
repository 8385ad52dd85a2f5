/*
 * Function object whose single shared instance returns a fresh ResponseLiveData each time it is
 * invoked. It is used as a lazy initializer.
 */
package com.lanbera.guamovie.http.viewmodel;

import com.lanbera.guamovie.http.ResponseLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResultLiveDataFactory extends Lambda implements Function0 {
    public static final ResultLiveDataFactory instance = new ResultLiveDataFactory();

    public ResultLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ResponseLiveData();
    }
}
