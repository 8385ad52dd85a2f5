/*
 * Pairs a LinearLayout root with one TextView for an index tab item. Both views are given to the
 * constructor, and getRoot returns the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIndexTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    public ItemIndexTabBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
