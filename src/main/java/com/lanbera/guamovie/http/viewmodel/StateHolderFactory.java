package com.lanbera.guamovie.http.viewmodel;

import app.repository.continuation.StateHolder;

import p3.Function0;

import q3.Lambda;

/**
 * A zero-argument function returning a new StateHolder on every invoke, although the function
 * instance itself is shared.
 */
public final class StateHolderFactory extends Lambda implements Function0 {
    public static final StateHolderFactory instance = new StateHolderFactory();

    public StateHolderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StateHolder();
    }
}
