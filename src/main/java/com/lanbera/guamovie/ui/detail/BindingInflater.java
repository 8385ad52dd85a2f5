package com.lanbera.guamovie.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.databinding.ActivityFirmDetailsBinding;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.hjq.shape.view.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference the base activity uses to inflate ActivityFirmDetailsBinding from a
 * LayoutInflater.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    // Inflates the layout and binds its views, failing on the first missing one
    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater, or the cast throws ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        // Inflated with no parent and not attached. The root must be a LinearLayout, because it is
        // cast to one when the binding is built.
        View view = inflater.inflate(2131427362, null, false);
        // id always holds the view being looked up, so the error below names the first missing
        // view and no later one.
        int id = 2131231005;
        ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231005);
        if (firstImageView != null) {
            id = 2131231012;
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231012);
            if (secondImageView != null) {
                id = 2131231024;
                ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231024);
                if (thirdImageView != null) {
                    id = 2131231650;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231650);
                    if (relativeLayout != null) {
                        id = 2131231814;
                        // This RelativeLayout must exist in the layout, but it is not kept in the
                        // binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131231814) != null) {
                            id = 2131231836;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231836);
                            if (recyclerView != null) {
                                id = 2131232038;
                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131232038);
                                if (shapeTextView != null) {
                                    id = 2131232041;
                                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131232041);
                                    if (firstTextView != null) {
                                        id = 2131232043;
                                        ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(view,
                                                2131232043);
                                        if (expandableTextView != null) {
                                            id = 2131232044;
                                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131232044);
                                            if (secondTextView != null) {
                                                id = 2131232045;
                                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view,
                                                        2131232045);
                                                if (thirdTextView != null) {
                                                    id = 2131232060;
                                                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view,
                                                            2131232060);
                                                    if (fourthTextView != null) {
                                                        // Argument order must match the
                                                        // ActivityFirmDetailsBinding constructor. Views of
                                                        // the same type would be swapped silently if the
                                                        // order changed.
                                                        return new ActivityFirmDetailsBinding((LinearLayout) view,
                                                                firstImageView, secondImageView, thirdImageView, relativeLayout,
                                                                recyclerView, shapeTextView, firstTextView, expandableTextView,
                                                                secondTextView, thirdTextView, fourthTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // Arity 1 and this signature describe the referenced inflate(LayoutInflater) method.
        super(1, ActivityFirmDetailsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityFirmDetailsBinding;", 0);
    }
}
