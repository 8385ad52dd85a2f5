/*
 * Builds the item_hot_series row: a LinearLayout root with a cover ImageView and a title TextView.
 * inflate creates the row without attaching it and checks three IDs in order inside a labeled
 * block. Any miss exits to one shared throw that names the missing view; otherwise the root and
 * the two kept views form the binding.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

import com.hjq.shape.view.ShapeTextView;

public final class ItemHotSeriesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    public ItemHotSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
            @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHotSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the parent, which may be null, only lends layout params and
        // the caller attaches the row.
        View rootView = inflater.inflate(R.layout.item_hot_series, parent, false);
        int id;
        missingId: {
            // Checks run as iv_cover, tv_name, then tv_score. id is updated before each lookup so
            // a break leaves it pointing at the missing view.
            id = R.id.iv_cover;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Required in the layout, though the binding keeps no field for it
            id = R.id.tv_score;
            ShapeTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // This return is reached only when all three lookups succeed, including tv_score.
            return new ItemHotSeriesBinding((LinearLayout) rootView, coverImage, titleText);
        }
        // For example, if only tv_score is absent, id is R.id.tv_score here, and the exception
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
