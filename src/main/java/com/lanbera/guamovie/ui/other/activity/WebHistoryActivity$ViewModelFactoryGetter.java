package com.lanbera.guamovie.ui.other.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class WebHistoryActivity$ViewModelFactoryGetter extends q3.j_2 implements p3.a_2 {
    public final ComponentActivity activity;

    public WebHistoryActivity$ViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        q3.i_2.d(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
