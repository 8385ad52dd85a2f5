package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 *   desc   : 下载管理
 */
public final class ActivityDownloadManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ShapeTextView firstShapeText;

  @NonNull
  public final ShapeTextView secondShapeText;

  /**
   * Two RecyclerViews and two ShapeTextViews differ only by first/second. Argument order matches
   * field order, and a swap of same-typed arguments compiles but binds the wrong view.
   */
  public ActivityDownloadManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull ShapeTextView firstShapeText, @NonNull ShapeTextView secondShapeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstShapeText = firstShapeText;
    this.secondShapeText = secondShapeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
