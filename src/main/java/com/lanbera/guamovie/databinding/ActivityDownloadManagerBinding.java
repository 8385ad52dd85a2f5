package com.lanbera.guamovie.databinding;

import android.view.View;
import com.lanbera.guamovie.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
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

  /** Inflates activity_download_manager (no parent). */
  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_download_manager, null, false);
    int id = R.id.iv_download_close;
    ImageView imageView = ViewBindings.findChildViewById(root, id);
    if (imageView != null) {
      id = R.id.rv_download_complete;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(root, id);
      if (firstRecyclerView != null) {
        id = R.id.rv_downloading;
        RecyclerView secondRecyclerView = ViewBindings.findChildViewById(root, id);
        if (secondRecyclerView != null) {
          id = R.id.stv_tab_complete;
          ShapeTextView firstShapeText = ViewBindings.findChildViewById(root, id);
          if (firstShapeText != null) {
            id = R.id.stv_tab_downloading;
            ShapeTextView secondShapeText = ViewBindings.findChildViewById(root, id);
            if (secondShapeText != null) {
              return new ActivityDownloadManagerBinding((LinearLayout) root, imageView,
                  firstRecyclerView, secondRecyclerView, firstShapeText, secondShapeText);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
