package com.lanbera.guamovie.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import q3.i_2;
import q3.j_2;

/**
 * Hands the activity's default ViewModel factory to the lazy ViewModel. It is read when invoked,
 * not when this object is built.
 */
public final class DefaultFactoryProvider extends j_2 implements p3.a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        i_2.d(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
