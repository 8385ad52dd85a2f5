/*
 * Hands out the activity's ViewModelStore each time it is invoked, as a no-argument Kotlin
 * function, so view models are kept for as long as that store lives.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class WebHistoryViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public WebHistoryViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws a NullPointerException if the activity gives null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
