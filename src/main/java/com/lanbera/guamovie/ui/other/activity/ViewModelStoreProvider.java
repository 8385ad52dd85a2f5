/*
 * Supplies the activity's ViewModelStore as a no-argument function, read each time it is invoked.
 * ViewModelLazy uses it to find or keep the view model in the activity's store across recreation.
 */
package com.lanbera.guamovie.ui.other.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Throws a Kotlin null-check error naming the expression if no store is returned.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
