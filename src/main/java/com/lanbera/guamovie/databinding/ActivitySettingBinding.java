package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeRelativeLayout firstLayout;

  @NonNull
  public final ShapeRelativeLayout secondLayout;

  @NonNull
  public final TextView textView;

  /**
   * The two ShapeRelativeLayouts differ only by first/second; swapping them compiles but binds the
   * wrong views.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeRelativeLayout firstLayout, @NonNull ShapeRelativeLayout secondLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
