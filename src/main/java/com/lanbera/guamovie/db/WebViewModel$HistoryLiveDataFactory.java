package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebViewModel$HistoryLiveDataFactory extends Lambda implements Function0 {

    public static final WebViewModel$HistoryLiveDataFactory instance;

    static {
        instance = new WebViewModel$HistoryLiveDataFactory();
    }

    public WebViewModel$HistoryLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

}
