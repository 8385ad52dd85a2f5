/*
 * Kotlin no-argument function object. Its shared instance creates a new, empty ResponseLiveData on
 * each invoke and serves as the initializer for a lazy property.
 */
package com.lanbera.guamovie.http.viewmodel;

import com.lanbera.guamovie.http.ResponseLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReportLiveDataFactory extends Lambda implements Function0 {
    public static final ReportLiveDataFactory instance = new ReportLiveDataFactory();

    public ReportLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ResponseLiveData();
    }


}
