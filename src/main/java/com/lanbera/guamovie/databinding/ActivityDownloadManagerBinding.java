/*
 * Binds the activity_download_manager layout: a close button, two RecyclerViews for completed and
 * in-progress downloads, and two tab ShapeTextViews. inflate looks up the five children in a
 * nested chain, and the first null stops the chain and throws NullPointerException naming that
 * view. On success the root is cast to LinearLayout and all six views are stored.
 */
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
  public final ImageView ivDownloadClose;

  @NonNull
  public final RecyclerView rvDownloadComplete;

  @NonNull
  public final RecyclerView rvDownloading;

  @NonNull
  public final ShapeTextView stvTabComplete;

  @NonNull
  public final ShapeTextView stvTabDownloading;

  /**
   * Two RecyclerViews and two ShapeTextViews of the same type. Argument order matches
   * field order, and a swap of same-typed arguments compiles but binds the wrong view.
   */
  public ActivityDownloadManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownloadClose,
      @NonNull RecyclerView rvDownloadComplete, @NonNull RecyclerView rvDownloading,
      @NonNull ShapeTextView stvTabComplete, @NonNull ShapeTextView stvTabDownloading) {
    this.rootView = rootView;
    this.ivDownloadClose = ivDownloadClose;
    this.rvDownloadComplete = rvDownloadComplete;
    this.rvDownloading = rvDownloading;
    this.stvTabComplete = stvTabComplete;
    this.stvTabDownloading = stvTabDownloading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates activity_download_manager (no parent). */
  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller attaches getRoot() afterwards.
    View root = inflater.inflate(R.layout.activity_download_manager, null, false);
    // id tracks the view currently being looked up. When the chain falls through, the throw names
    // that view. For example, a missing rv_downloading leaves id at rv_downloading.
    int id = R.id.iv_download_close;
    ImageView ivDownloadClose = ViewBindings.findChildViewById(root, id);
    if (ivDownloadClose != null) {
      id = R.id.rv_download_complete;
      RecyclerView rvDownloadComplete = ViewBindings.findChildViewById(root, id);
      if (rvDownloadComplete != null) {
        id = R.id.rv_downloading;
        RecyclerView rvDownloading = ViewBindings.findChildViewById(root, id);
        if (rvDownloading != null) {
          id = R.id.stv_tab_complete;
          ShapeTextView stvTabComplete = ViewBindings.findChildViewById(root, id);
          if (stvTabComplete != null) {
            id = R.id.stv_tab_downloading;
            ShapeTextView stvTabDownloading = ViewBindings.findChildViewById(root, id);
            if (stvTabDownloading != null) {
              // Arguments follow the lookup order, which matches the constructor's parameter
              // order.
              return new ActivityDownloadManagerBinding((LinearLayout) root, ivDownloadClose,
                  rvDownloadComplete, rvDownloading, stvTabComplete, stvTabDownloading);
            }
          }
        }
      }
    }
    // Reached only when one of the five lookups returned null.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
