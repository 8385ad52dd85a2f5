/*
 * Supplies the activity's default CreationExtras on demand. FirmDetailsActivity gives it to
 * ViewModelLazy as the extras source used when MovieViewModel is first created.
 */
package com.lanbera.guamovie.ui.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Activity whose defaults are read each time invoke runs.
     */
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
