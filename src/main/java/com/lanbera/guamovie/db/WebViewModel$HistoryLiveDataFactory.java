package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import functions.Supplier;

import runtime.Lambda;

public final class WebViewModel$HistoryLiveDataFactory extends Lambda implements Supplier {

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
