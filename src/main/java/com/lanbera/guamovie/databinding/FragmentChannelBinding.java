/*
 * Pairs a ShapeLinearLayout root with the RecyclerView that lists channels. The caller passes both
 * views to the constructor, since nothing here inflates them, and getRoot returns the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentChannelBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView channelList;

    public FragmentChannelBinding(@NonNull ShapeLinearLayout rootView, @NonNull RecyclerView channelList) {
        this.rootView = rootView;
        this.channelList = channelList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
