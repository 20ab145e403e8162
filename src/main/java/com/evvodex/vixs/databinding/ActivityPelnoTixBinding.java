/*
 * Holds typed references to the views of the activity_pelno_tix layout: a back image, a TabLayout
 * and a NoScrollViewPager under a RelativeLayout root. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind finds the three children
 * in a fixed order and throws on the first one that is absent, so a returned instance never holds
 * a null view.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityPelnoTixBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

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

  @NonNull
  public static ActivityPelnoTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelnoTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. When attachToParent is true, parent must be non-null, or
    // addView below is called on null.
    View root = inflater.inflate(R.layout.activity_pelno_tix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelnoTixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: imageView comes from backImage, tabLayout from
      // tabLayout2 and viewPager from pager2.
      id = R.id.backImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.pager2;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActivityPelnoTixBinding((RelativeLayout) rootView, imageView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
