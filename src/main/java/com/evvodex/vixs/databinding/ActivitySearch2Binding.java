package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * The root is a RelativeLayout, which getRoot hands back typed only as View.
 */
public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyEditText editText;

  /**
   * Order here starts with frameLayout, not declaration order. backImageView and clearImageView
   * are both ImageViews, so exchanging them compiles but binds the wrong one.
   */
  public ActivitySearch2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView backImageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchTextView,
      @NonNull MyEditText editText, @NonNull ImageView clearImageView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.recyclerView = recyclerView;
    this.searchTextView = searchTextView;
    this.clearImageView = clearImageView;
    this.dividerView = dividerView;
    this.frameLayout = frameLayout;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
