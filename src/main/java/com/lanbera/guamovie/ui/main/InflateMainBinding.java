/*
 * Inflates the main screen layout into an ActivityMainBinding, packaged as a Kotlin function
 * reference so a binding activity can call it with a LayoutInflater. The root is inflated without
 * a parent, then the bottom navigation view and the view pager are looked up by ID. If either is
 * absent, an exception naming the missing resource is thrown instead of returning a partial
 * binding.
 */
package com.lanbera.guamovie.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ActivityMainBinding;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InflateMainBinding extends FunctionReferenceImpl implements Function1 {
    public static final InflateMainBinding INSTANCE = new InflateMainBinding();

    public InflateMainBinding() {
        // Arity 1 plus owner, name and JVM signature describe
        // ActivityMainBinding.inflate(LayoutInflater), which Kotlin uses for this reference's
        // identity and reflection.
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        LayoutInflater inflater = (LayoutInflater) value;
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // id always holds the ID being checked, so the error message names whichever lookup failed
        // first.
        int id = R.id.bottom_navigation;
        PageNavigationView pageNavigationView = (PageNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (pageNavigationView != null) {
            id = R.id.vp_main;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_main);
            if (viewPager != null) {
                return new ActivityMainBinding((RelativeLayout) view, pageNavigationView, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
