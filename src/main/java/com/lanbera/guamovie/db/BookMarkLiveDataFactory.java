/*
 * Returns a fresh MutableLiveData with no value set on each invoke, so every holder gets its own
 * LiveData while the factory itself is one shared object created at class load.
 */
package com.lanbera.guamovie.db;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BookMarkLiveDataFactory extends Lambda implements Function0 {

    public static final BookMarkLiveDataFactory instance;

    static {
        instance = new BookMarkLiveDataFactory();
    }

    public BookMarkLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

}
