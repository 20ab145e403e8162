package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPelnoTixBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * viewPager is the last parameter but the first field. All four types differ, so a wrong order
   * fails to compile rather than misbinding.
   */
  public ActivityPelnoTixBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
