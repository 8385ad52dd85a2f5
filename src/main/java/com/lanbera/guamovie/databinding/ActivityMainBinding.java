/*
 * Pairs a PageNavigationView with a ViewPager2 under a RelativeLayout root, for a screen that
 * switches pages from a bottom navigation bar. Only the constructor and getRoot are present.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PageNavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views are stored without any checks.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull PageNavigationView navigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
