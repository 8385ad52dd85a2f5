/*
 * Holds the views of a details screen: back, cover and play images, an action bar, a RecyclerView,
 * a play button, an ExpandableTextView and four TextViews, all under a LinearLayout root. No
 * inflate or bind is present, so whatever builds it must find every view and pass each one in the
 * constructor's order.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityFirmDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout llDetailAction;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final ShapeTextView tvGoPlay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameter order is three ImageViews, llDetailAction, rvLike, tvGoPlay, then
   * tvInfo. tvIntro comes between tvInfo and tvMeta. Three same-typed
   * TextViews and ImageViews make swapped arguments compile silently, so keep this order when
   * adding views.
   */
  public ActivityFirmDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull RelativeLayout llDetailAction,
      @NonNull RecyclerView rvLike, @NonNull ShapeTextView tvGoPlay, @NonNull TextView tvInfo,
      @NonNull ExpandableTextView tvIntro, @NonNull TextView tvMeta, @NonNull TextView tvName,
      @NonNull TextView tvDesc) {
    // Each argument is stored unchecked; a null passed in despite @NonNull would surface only when
    // the field is used.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llDetailAction = llDetailAction;
    this.rvLike = rvLike;
    this.tvGoPlay = tvGoPlay;
    this.tvInfo = tvInfo;
    this.tvIntro = tvIntro;
    this.tvMeta = tvMeta;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

  /**
   * getRoot returns the LinearLayout to hand to setContentView or a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
