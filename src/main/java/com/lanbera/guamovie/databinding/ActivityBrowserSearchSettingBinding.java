package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;

/**
 * Holds a LinearLayout root with one ImageView and one ShapeRecyclerView. getRoot returns the root
 * passed in.
 */
public final class ActivityBrowserSearchSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  public ActivityBrowserSearchSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
