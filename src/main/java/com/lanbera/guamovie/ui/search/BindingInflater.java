/*
 * Inflates the search-firm screen layout and builds its ActivitySearchFirmBinding, as a
 * one-argument Kotlin function that takes a LayoutInflater and returns the binding. invoke looks
 * up each required child view in a fixed order and sets id before each lookup, so the exception at
 * the end names the first child that is missing.
 */
package com.lanbera.guamovie.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ActivitySearchFirmBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 and the JVM signature describe the static
        // ActivitySearchFirmBinding.inflate(LayoutInflater) method that this function object
        // stands for; the trailing 0 is passed through to FunctionReferenceImpl unchanged.
        super(1, ActivitySearchFirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivitySearchFirmBinding;", 0);
    }

    @Override
    public final Object invoke(Object argument) {
        LayoutInflater layoutInflater = (LayoutInflater) argument;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the root view unattached, for the caller
        // to attach wherever it is shown.
        View view = layoutInflater.inflate(R.layout.activity_search_firm, null, false);
        // id always holds the resource of the lookup in progress, so after a failed check it names
        // the missing view; for example, if recyclerView is absent, id is R.id.recyclerView when
        // control falls through to the throw.
        int id = R.id.editText;
        EditText editText = ViewBindings.findChildViewById(view, R.id.editText);
        if (editText != null) {
            id = R.id.linearLayout;
            // The LinearLayout is only checked for presence; it is not passed to the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout)) != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                    if (smartRefreshLayout != null) {
                        id = R.id.textView;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
                        if (textView != null) {
                            id = R.id.tipLayout;
                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.tipLayout);
                            if (frameLayout != null) {
                                // The root is cast to LinearLayout, so the layout's top-level
                                // element must be a LinearLayout or this cast throws
                                // ClassCastException.
                                return new ActivitySearchFirmBinding((LinearLayout) view, editText, recyclerView, smartRefreshLayout, textView, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
