/*
 * Kotlin function reference to ActivitySplashBinding.inflate, wrapped as a one-argument function
 * so a binding activity can inflate the splash layout from a LayoutInflater.
 */
package com.lanbera.guamovie.ui;

import android.view.LayoutInflater;

import com.lanbera.guamovie.databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater instance = new BindingInflater();

    public BindingInflater() {
        // The arguments describe the reference: arity 1, owner class, method name and JVM
        // signature. They feed reflection and equality of the reference, not the call itself.
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivitySplashBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        LayoutInflater layoutInflater = (LayoutInflater) value;
        // A null inflater fails here, reported under the parameter name p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySplashBinding.inflate(layoutInflater);
    }
}
