/*
 * Kotlin function reference to ActivityWebHistoryBinding.inflate, written out by hand: given a
 * LayoutInflater, it inflates the layout with no parent and binds six child views. The lookups run
 * in a fixed order, each nested under a null check; the first view not found ends the chain, and
 * its id goes into the thrown exception.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.databinding.ActivityWebHistoryBinding;
import com.hjq.shape.view.ShapeTextView;

public final class WebHistoryBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; the object holds no state, so every caller can use it.
     */
    public static final WebHistoryBindingInflater INSTANCE = new WebHistoryBindingInflater();

    public WebHistoryBindingInflater() {
        // Arity 1 together with the owner class, the name and the JVM signature describes this
        // object as the inflate reference.
        super(1, ActivityWebHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityWebHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View inflate = inflater.inflate(2131427369, null, false);
        // missingId is updated before each lookup, so a lookup that returns null leaves that
        // view's id in it; for example, if the fourth view is absent, the throw reports the fourth
        // id.
        int missingId = 2131231005;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, 2131231005);
        if (backButton != null) {
            missingId = 2131231649;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231649);
            if (emptyLayout != null) {
                missingId = 2131231839;
                RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231839);
                if (historyList != null) {
                    missingId = 2131232026;
                    ShapeTextView clearButton = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131232026);
                    if (clearButton != null) {
                        missingId = 2131232032;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131232032);
                        if (titleText != null) {
                            missingId = 2131232058;
                            TextView emptyText = (TextView) ViewBindings.findChildViewById(inflate, 2131232058);
                            if (emptyText != null) {
                                // The binding is built only when all six views are found, with the
                                // root cast to LinearLayout.
                                return new ActivityWebHistoryBinding((LinearLayout) inflate, backButton, emptyLayout, historyList, clearButton, titleText, emptyText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into the view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
