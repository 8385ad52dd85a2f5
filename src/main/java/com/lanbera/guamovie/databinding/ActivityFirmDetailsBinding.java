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
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Parameter order is three ImageViews, relativeLayout, recyclerView, shapeTextView, then
   * firstText. expandableTextView comes between firstText and secondText. Three same-typed
   * TextViews and ImageViews make swapped arguments compile silently, so keep this order when
   * adding views.
   */
  public ActivityFirmDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView shapeTextView, @NonNull TextView firstText,
      @NonNull ExpandableTextView expandableTextView, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.shapeTextView = shapeTextView;
    this.firstText = firstText;
    this.expandableTextView = expandableTextView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
