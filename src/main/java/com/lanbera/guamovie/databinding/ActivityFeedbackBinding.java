package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeEditText shapeEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * EditText and ShapeEditText are separate views. The two TextViews differ only by first/second,
   * so their argument order must match the layout's views.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ShapeEditText shapeEditText, @NonNull ImageView imageView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ShapeTextView shapeTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.shapeEditText = shapeEditText;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.shapeTextView = shapeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
