package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import functions.Supplier;

import runtime.Lambda;

public final class WebViewModel$StateLiveDataFactory extends Lambda implements Supplier {

    public static final WebViewModel$StateLiveDataFactory instance;

    static {
        instance = new WebViewModel$StateLiveDataFactory();
    }

    public WebViewModel$StateLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

}
