/*
 * Supplies the activity's default ViewModel creation extras as a no-argument function for
 * ViewModelLazy. Only the activity is stored, so the extras are read when the function is invoked,
 * not when it is built.
 */
package com.lanbera.guamovie.ui.other.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public Object invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Fails at once with a Kotlin null-check error naming this expression if null comes back.
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}
