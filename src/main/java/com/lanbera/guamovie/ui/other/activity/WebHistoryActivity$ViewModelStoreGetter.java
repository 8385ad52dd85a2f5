package com.lanbera.guamovie.ui.other.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class WebHistoryActivity$ViewModelStoreGetter extends q3.j_2 implements p3.a_2 {
    public final ComponentActivity activity;

    public WebHistoryActivity$ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        q3.i_2.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
