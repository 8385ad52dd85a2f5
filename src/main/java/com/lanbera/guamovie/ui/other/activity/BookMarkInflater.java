/*
 * Inflates the bookmark screen's layout and wraps it in an ActivityWebBookMarkBinding. It works as
 * a one-argument Kotlin function reference to that binding's inflate method, so it can be handed
 * to a base activity as its binding factory. Six child views are looked up one after another, and
 * a binding is returned only when all six are found. The ID being checked is kept so that a
 * failure can be reported by its resource name.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.databinding.ActivityWebBookMarkBinding;
import com.hjq.shape.view.ShapeTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BookMarkInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A shared stateless instance, which WebBookMarkActivity passes to its base constructor.
     */
    public static final BookMarkInflater instance = new BookMarkInflater();

    @Override
    public Object invoke(final Object arg) {
        final LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and without attaching, so the caller decides where the root
        // goes; the root is later cast to LinearLayout.
        View inflate = inflater.inflate(2131427368, null, false);
        // n always holds the ID currently being checked, so when a lookup returns null and control
        // falls through to the throw, the message names that ID.
        int n = 2131231005;
        final ImageView bookmarkIcon = ViewBindings.findChildViewById((View) inflate, 2131231005);
        if (bookmarkIcon != null) {
            n = 2131231649;
            final LinearLayout emptyLayout = ViewBindings.findChildViewById((View) inflate, 2131231649);
            if (emptyLayout != null) {
                n = 2131231839;
                final RecyclerView bookmarkList = ViewBindings.findChildViewById((View) inflate, 2131231839);
                if (bookmarkList != null) {
                    n = 2131232026;
                    final ShapeTextView clearButton = ViewBindings.findChildViewById((View) inflate, 2131232026);
                    if (clearButton != null) {
                        n = 2131232032;
                        final TextView titleText = ViewBindings.findChildViewById((View) inflate, 2131232032);
                        if (titleText != null) {
                            n = 2131232058;
                            final TextView emptyText = ViewBindings.findChildViewById((View) inflate, 2131232058);
                            if (emptyText != null) {
                                // Reached only when all six lookups succeed; the binding receives
                                // the root, the icon and the list.
                                return new ActivityWebBookMarkBinding((LinearLayout) inflate, bookmarkIcon, bookmarkList);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the list view is absent the chain stops with n set to the list's ID, so
        // the message names that view and not the earlier ones that were found.
        throw new NullPointerException("Missing required view with ID: ".concat((String) inflate.getResources().getResourceName(n)));
    }

    /**
     * Arity 1, the owner class, the name and the JVM signature describe which static inflate
     * method this reference stands for.
     */
    public BookMarkInflater() {
        super(1, ActivityWebBookMarkBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityWebBookMarkBinding;", 0);
    }
}
