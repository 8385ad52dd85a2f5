/*
 * Hands out the activity's default ViewModel creation extras each time it is invoked, as a
 * no-argument Kotlin function; nothing is cached, so every call reads the activity again.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class WebHistoryCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public WebHistoryCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException naming the expression if the activity returns null, so
        // callers never receive null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
