package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebViewModel$BookMarkLiveDataFactory extends Lambda implements Function0 {

    public static final WebViewModel$BookMarkLiveDataFactory instance;

    static {
        instance = new WebViewModel$BookMarkLiveDataFactory();
    }

    public WebViewModel$BookMarkLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

}
