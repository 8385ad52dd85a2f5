/*
 * Holds the views of a web page screen under a LinearLayout root: a FrameLayout video container,
 * back and close images, a title bar and web container, a ProgressBar and a title TextView. Only
 * the constructor and getRoot are present, so whatever builds it must supply every view.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTvWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llTitleBar;

  @NonNull
  public final RelativeLayout llWebContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eight views are all required. Argument order matches field order, and pairs of the same type
   * compile even when swapped.
   */
  public ActivityTvWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideoContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llTitleBar, @NonNull RelativeLayout llWebContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    // Every argument is stored unchecked and in the order given.
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llTitleBar = llTitleBar;
    this.llWebContainer = llWebContainer;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot returns the LinearLayout that holds all the other bound views.
    return rootView;
  }

}
