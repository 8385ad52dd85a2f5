package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import functions.Supplier;

import runtime.Lambda;

public final class WebViewModel$BookMarkLiveDataFactory extends Lambda implements Supplier {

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
