/*
 * Holds an in-progress download item's views under a RelativeLayout root: two ImageViews, a
 * ProgressBar and three TextViews. They are handed over in the constructor, and getRoot returns
 * the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDownLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    /**
     * The parameter names do not match the fields; values go by position. iconImage becomes
     * deleteIcon, actionImage becomes actionIcon, titleText becomes stateText, sizeText becomes
     * nameText, and speedText becomes sizeText.
     */
    public ItemDownLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
            @NonNull ImageView actionImage, @NonNull ProgressBar progressBar,
            @NonNull TextView titleText, @NonNull TextView sizeText, @NonNull TextView speedText) {
        this.rootView = rootView;
        this.deleteIcon = iconImage;
        this.actionIcon = actionImage;
        this.progressBar = progressBar;
        this.stateText = titleText;
        this.nameText = sizeText;
        this.sizeText = speedText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
