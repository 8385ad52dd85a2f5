package com.lanbera.guamovie.ui.other.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.databinding.ActivityTvWebBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding factory for the TV web layout. It inflates the layout without a parent and checks that
 * every required child exists, in a fixed order.
 */
public final class WebInflater extends FunctionReferenceImpl implements Function1 {
    public static final WebInflater instance = new WebInflater();

    @Override
    public Object invoke(final Object arg) {
        final LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        final View inflate = inflater.inflate(2131427367, null, false);
        // n always holds the id being looked up, so the exception names the first view that is
        // missing.
        int n = 2131230961;
        final FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, 2131230961);
        if (frameLayout != null) {
            n = 2131231005;
            final ImageView firstImage = ViewBindings.findChildViewById(inflate, 2131231005);
            if (firstImage != null) {
                n = 2131231010;
                final ImageView secondImage = ViewBindings.findChildViewById(inflate, 2131231010);
                if (secondImage != null) {
                    n = 2131231658;
                    final RelativeLayout firstLayout = ViewBindings.findChildViewById(inflate, 2131231658);
                    if (firstLayout != null) {
                        n = 2131231660;
                        final RelativeLayout secondLayout = ViewBindings.findChildViewById(inflate, 2131231660);
                        if (secondLayout != null) {
                            n = com.lanbera.guamovie.R.id.progress_bar;
                            final ProgressBar progressBar = ViewBindings.findChildViewById(inflate, com.lanbera.guamovie.R.id.progress_bar);
                            if (progressBar != null) {
                                n = 2131232066;
                                final TextView textView = ViewBindings.findChildViewById(inflate, 2131232066);
                                if (textView != null) {
                                    // The root view must be a LinearLayout, otherwise this cast
                                    // throws ClassCastException.
                                    return new ActivityTvWebBinding((LinearLayout) inflate, frameLayout, firstImage, secondImage, firstLayout, secondLayout, progressBar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public WebInflater() {
        // Arity 1 plus this JVM signature identify the static inflate method that this reference
        // represents.
        super(1, ActivityTvWebBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityTvWebBinding;", 0);
    }
}
