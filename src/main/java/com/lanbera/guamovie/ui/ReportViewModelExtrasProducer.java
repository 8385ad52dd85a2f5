/*
 * Gives SplashActivity's ViewModelLazy for ReportViewModel the activity's default CreationExtras,
 * read from the activity captured at construction each time the lazy asks.
 */
package com.lanbera.guamovie.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ReportViewModelExtrasProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
