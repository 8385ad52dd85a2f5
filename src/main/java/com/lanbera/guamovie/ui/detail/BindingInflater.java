/*
 * Builds the detail screen's view binding from a LayoutInflater. The singleton is handed to the
 * base activity as a one-argument function, and each call inflates activity_firm_details and looks
 * up its child views in a fixed order. The first missing view ends the chain and throws an
 * exception that names that view's ID. If every view is found, the root and the views go into a
 * new ActivityFirmDetailsBinding.
 */
package com.lanbera.guamovie.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ActivityFirmDetailsBinding;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.hjq.shape.view.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extends FunctionReferenceImpl so the object behaves as a Kotlin reference to
 * ActivityFirmDetailsBinding.inflate, with the arity, owner and signature set in the constructor.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance, passed by FirmDetailsActivity to its base class.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    // Inflates the layout and binds its views, failing on the first missing one
    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater, or the cast fails with a ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        // Inflated with no parent and attachToRoot false, so the view comes back detached for the
        // caller to set as content.
        View view = inflater.inflate(R.layout.activity_firm_details, null, false);
        // id always holds the ID being checked, so on a failure it identifies the missing view.
        // For example, if tv_info is absent, id is R.id.tv_info when the chain stops, and the
        // message names tv_info.
        int id = R.id.iv_back;
        ImageView backImage = ViewBindings.findChildViewById(view, R.id.iv_back);
        if (backImage != null) {
            id = R.id.iv_cover;
            ImageView coverImage = ViewBindings.findChildViewById(view, R.id.iv_cover);
            if (coverImage != null) {
                id = R.id.iv_play;
                ImageView playImage = ViewBindings.findChildViewById(view, R.id.iv_play);
                if (playImage != null) {
                    id = R.id.ll_detail_action;
                    RelativeLayout actionLayout = ViewBindings.findChildViewById(view, R.id.ll_detail_action);
                    if (actionLayout != null) {
                        id = R.id.rl_detail_header;
                        // rl_detail_header must exist but is not kept in the binding, so only its
                        // presence is checked.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_detail_header) != null) {
                            id = R.id.rv_like;
                            RecyclerView likeList = ViewBindings.findChildViewById(view, R.id.rv_like);
                            if (likeList != null) {
                                id = R.id.tv_go_play;
                                ShapeTextView goPlayText = ViewBindings.findChildViewById(view, R.id.tv_go_play);
                                if (goPlayText != null) {
                                    id = R.id.tv_info;
                                    TextView infoText = ViewBindings.findChildViewById(view, R.id.tv_info);
                                    if (infoText != null) {
                                        id = R.id.tv_intro;
                                        ExpandableTextView introText = ViewBindings.findChildViewById(view,
                                                R.id.tv_intro);
                                        if (introText != null) {
                                            id = R.id.tv_meta;
                                            TextView metaText = ViewBindings.findChildViewById(view, R.id.tv_meta);
                                            if (metaText != null) {
                                                id = R.id.tv_name;
                                                TextView nameText = ViewBindings.findChildViewById(view,
                                                        R.id.tv_name);
                                                if (nameText != null) {
                                                    id = R.id.tv_desc;
                                                    TextView descText = ViewBindings.findChildViewById(view,
                                                            R.id.tv_desc);
                                                    if (descText != null) {
                                                        // The root is cast to LinearLayout, so the layout's
                                                        // top-level element must be one.
                                                        return new ActivityFirmDetailsBinding((LinearLayout) view,
                                                                backImage, coverImage, playImage, actionLayout,
                                                                likeList, goPlayText, infoText, introText,
                                                                metaText, nameText, descText);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // Arity 1, owner class, function name and JVM signature describe the referenced inflate
        // method, and the trailing 0 is the flags argument.
        super(1, ActivityFirmDetailsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityFirmDetailsBinding;", 0);
    }
}
