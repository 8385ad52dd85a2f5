/*
 * Gives SplashActivity's ViewModelLazy for MovieViewModel the activity's default CreationExtras,
 * read from the activity captured at construction each time the lazy asks.
 */
package com.lanbera.guamovie.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MovieViewModelExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MovieViewModelExtrasProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
