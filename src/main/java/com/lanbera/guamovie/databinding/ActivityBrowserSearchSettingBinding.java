/*
 * Binds the activity_browser_search_setting layout, which needs a back ImageView and a
 * ShapeRecyclerView under a LinearLayout root. Only inflate is provided, and it checks both views
 * before building the binding.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import com.lanbera.guamovie.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;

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

  /** Inflates activity_browser_search_setting (no parent). */
  @NonNull
  public static ActivityBrowserSearchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_browser_search_setting, null, false);
    // id always holds the most recently looked-up id, so the throw below names exactly the view
    // that failed. For example, if iv_search_setting_back is found but rv_search_engine is not, id
    // is rv_search_engine.
    int id = R.id.iv_search_setting_back;
    ImageView imageView = ViewBindings.findChildViewById(root, id);
    if (imageView != null) {
      id = R.id.rv_search_engine;
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView != null) {
        return new ActivityBrowserSearchSettingBinding((LinearLayout) root, imageView, recyclerView);
      }
    }
    // This line is reached only after a lookup has returned null.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
