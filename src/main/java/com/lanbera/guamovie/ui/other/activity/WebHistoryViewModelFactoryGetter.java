/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument Kotlin function; nothing is cached, so every call asks the activity again.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class WebHistoryViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public WebHistoryViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException naming the expression if the activity returns null, so
        // callers never receive null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
