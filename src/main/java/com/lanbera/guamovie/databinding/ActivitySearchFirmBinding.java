/*
 * Holds the views of a search screen: a query EditText, a RecyclerView inside a
 * SmartRefreshLayout, a TextView and a FrameLayout under a LinearLayout root. Only the constructor
 * and getRoot are present.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchFirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * The parameter order differs from the field order: frameLayout is declared second but comes
   * last here, after textView. Callers must follow this signature.
   */
  public ActivitySearchFirmBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
