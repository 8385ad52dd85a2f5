/*
 * Subclasses pass the binding's inflate function to the constructor. onCreate calls it after
 * super.onCreate and sets the binding's root as the content. Code a subclass places after
 * super.onCreate can therefore use getBinding.
 */
package com.lanbera.guamovie.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * An activity whose content is a view binding, inflated in onCreate by the function its subclass
 * hands in (a reference to the binding's inflate method).
 */
public class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity {
    private final Function1<? super LayoutInflater, ? extends VB> inflater;

    private VB binding;

    public BaseBindingActivity(Function1<? super LayoutInflater, ? extends VB> inflater) {
        this.inflater = inflater;
    }

    /** The binding; set in onCreate, so it must not be read before. */
    public final VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflater.invoke(getLayoutInflater());
        // From here the binding's views are the window's content, so findViewById on the activity
        // reaches them too.
        setContentView(binding.getRoot());
    }
}
