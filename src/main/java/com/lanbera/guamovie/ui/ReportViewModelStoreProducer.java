/*
 * Gives SplashActivity's ViewModelLazy for ReportViewModel the activity's own ViewModelStore,
 * scoping the view model to that activity and its store's lifetime.
 */
package com.lanbera.guamovie.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ReportViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
