/*
 * Holds a finished-download item's views: a LinearLayout root, an ImageView and a TextView. The
 * views are supplied through the constructor, and getRoot returns the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDownCompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView nameText;

    /**
     * The constructor stores by position: statusIcon becomes deleteIcon and statusText becomes
     * nameText.
     */
    public ItemDownCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusIcon,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.deleteIcon = statusIcon;
        this.nameText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
