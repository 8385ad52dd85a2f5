/*
 * Holds a channel list item's views: a RoundSquareCornerLinearLayout root with a cover ImageView
 * and a title TextView. The views are passed to the constructor, and getRoot returns the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbera.guamovie.widget.RoundSquareCornerLinearLayout;

public final class ItemChannelTvBinding implements ViewBinding {
    @NonNull
    public final RoundSquareCornerLinearLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    /**
     * There is no inflate method, so the caller must already have the three views from the row's
     * layout.
     */
    public ItemChannelTvBinding(@NonNull RoundSquareCornerLinearLayout rootView, @NonNull ImageView coverImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
