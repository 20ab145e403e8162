/*
 * Holds typed references to the views of the activity_recommend layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind resolves every required child by id and creates the instance
 * through the private constructor, so every instance comes from bind. A lookup that finds nothing
 * stops construction with a NullPointerException naming the missing resource. The tool_bar child
 * is wrapped in its own ToolBarLayoutBinding rather than stored as a plain view.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityRecommendBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BannerViewPager recommendBanner;

  @NonNull
  public final TextView recommendChapterContent;

  @NonNull
  public final TextView recommendChapterTitle;

  @NonNull
  public final TextView recommendChapters;

  @NonNull
  public final LinearLayout recommendContent;

  @NonNull
  public final TextView recommendContinue;

  @NonNull
  public final TextView recommendLabel;

  @NonNull
  public final TextView recommendName;

  @NonNull
  public final NestedScrollView recommendNsv;

  @NonNull
  public final TextView recommendRating;

  @NonNull
  public final TextView recommendStatus;

  @NonNull
  public final TextView recommendViews;

  @NonNull
  public final LinearLayout renqiLayout;

  /**
   * Nested binding built from the view with id tool_bar, so that view's children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * Private, so bind is the only way in and every field has passed its null check before it is
   * stored.
   */
  private ActivityRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull BannerViewPager recommendBanner,
      @NonNull TextView recommendChapterContent, @NonNull TextView recommendChapterTitle,
      @NonNull TextView recommendChapters, @NonNull LinearLayout recommendContent,
      @NonNull TextView recommendContinue, @NonNull TextView recommendLabel,
      @NonNull TextView recommendName, @NonNull NestedScrollView recommendNsv,
      @NonNull TextView recommendRating, @NonNull TextView recommendStatus,
      @NonNull TextView recommendViews, @NonNull LinearLayout renqiLayout,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recommendBanner = recommendBanner;
    this.recommendChapterContent = recommendChapterContent;
    this.recommendChapterTitle = recommendChapterTitle;
    this.recommendChapters = recommendChapters;
    this.recommendContent = recommendContent;
    this.recommendContinue = recommendContinue;
    this.recommendLabel = recommendLabel;
    this.recommendName = recommendName;
    this.recommendNsv = recommendNsv;
    this.recommendRating = recommendRating;
    this.recommendStatus = recommendStatus;
    this.recommendViews = recommendViews;
    this.renqiLayout = renqiLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to make layout parameters for the
    // root while attachment waits for the next step; attachToParent true with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each step stores its id before the lookup, so when a null result breaks out of this block,
    // id still names the view that failed; success returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.content_layout;
      // Lookups run in the fixed order below, so when several views are absent only the first one
      // in this order is reported.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recommend_banner;
      BannerViewPager recommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (recommendBanner == null) {
        break missingId;
      }

      id = R.id.recommend_chapter_content;
      TextView recommendChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendChapterContent == null) {
        break missingId;
      }

      id = R.id.recommend_chapter_title;
      TextView recommendChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendChapterTitle == null) {
        break missingId;
      }

      id = R.id.recommend_chapters;
      TextView recommendChapters = ViewBindings.findChildViewById(rootView, id);
      if (recommendChapters == null) {
        break missingId;
      }

      id = R.id.recommend_content;
      LinearLayout recommendContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendContent == null) {
        break missingId;
      }

      id = R.id.recommend_continue;
      TextView recommendContinue = ViewBindings.findChildViewById(rootView, id);
      if (recommendContinue == null) {
        break missingId;
      }

      id = R.id.recommend_label;
      TextView recommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendLabel == null) {
        break missingId;
      }

      id = R.id.recommend_name;
      TextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.recommend_nsv;
      NestedScrollView recommendNsv = ViewBindings.findChildViewById(rootView, id);
      if (recommendNsv == null) {
        break missingId;
      }

      id = R.id.recommend_rating;
      TextView recommendRating = ViewBindings.findChildViewById(rootView, id);
      if (recommendRating == null) {
        break missingId;
      }

      id = R.id.recommend_status;
      TextView recommendStatus = ViewBindings.findChildViewById(rootView, id);
      if (recommendStatus == null) {
        break missingId;
      }

      id = R.id.recommend_views;
      TextView recommendViews = ViewBindings.findChildViewById(rootView, id);
      if (recommendViews == null) {
        break missingId;
      }

      id = R.id.renqi_layout;
      LinearLayout renqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (renqiLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is handed to ToolBarLayoutBinding.bind, which
      // resolves that view's own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      // The cast of rootView happens only after every lookup has succeeded.
      return new ActivityRecommendBinding((LinearLayout) rootView, contentLayout, recommendBanner,
          recommendChapterContent, recommendChapterTitle, recommendChapters, recommendContent,
          recommendContinue, recommendLabel, recommendName, recommendNsv, recommendRating,
          recommendStatus, recommendViews, renqiLayout, binding_toolBar);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // recommend_nsv gives a message ending in "id/recommend_nsv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
