/*
 * Gives SplashActivity's ViewModelLazy for MovieViewModel the activity's default ViewModelProvider
 * factory, so the view model is built the way the activity itself would build it.
 */
package com.lanbera.guamovie.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MovieViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MovieViewModelFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
