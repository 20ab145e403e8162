/*
 * Binds the views of the activity_contribute_detail layout to typed, public fields so callers can
 * reach them without looking each one up. Both inflate overloads build the view tree and hand it
 * to bind, which looks up every required child by its resource id and passes them all to the
 * private constructor. If any required view is missing, bind throws a NullPointerException naming
 * that id, so a binding object always carries every reference. The root view must be a
 * RelativeLayout.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.widget.CompatToolbar;
import com.evvodex.vixs.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Each public field is final and assigned once in the constructor, so a binding keeps pointing at
 * the same view instances for as long as it lives.
 */
public final class ActivityContributeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View authorBookHeadBg;

  @NonNull
  public final LinearLayout authorBookRoot;

  @NonNull
  public final ImageView authorChapterAdd;

  /**
   * The nested header layout is exposed as its own binding object rather than as a plain View, so
   * its children are reached through this field.
   */
  @NonNull
  public final HeaderAuthorNovelDetailBinding authorNovelDetail;

  @NonNull
  public final ImageView authorUploadStatus;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView draftBatchRelease;

  @NonNull
  public final LinearLayout draftBatchReleaseLl;

  @NonNull
  public final TextView draftChapterAll;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final ImageView toolBarDelete;

  @NonNull
  public final ImageView toolBarSetting;

  @NonNull
  public final ImageView toolBarUpload;

  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityContributeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View authorBookHeadBg,
      @NonNull LinearLayout authorBookRoot, @NonNull ImageView authorChapterAdd,
      @NonNull HeaderAuthorNovelDetailBinding authorNovelDetail,
      @NonNull ImageView authorUploadStatus,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView draftBatchRelease, @NonNull LinearLayout draftBatchReleaseLl,
      @NonNull TextView draftChapterAll, @NonNull SlidingTabLayout tabLayout,
      @NonNull ImageView toolBarBack, @NonNull ImageView toolBarDelete,
      @NonNull ImageView toolBarSetting, @NonNull ImageView toolBarUpload,
      @NonNull CompatToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authorBookHeadBg = authorBookHeadBg;
    this.authorBookRoot = authorBookRoot;
    this.authorChapterAdd = authorChapterAdd;
    this.authorNovelDetail = authorNovelDetail;
    this.authorUploadStatus = authorUploadStatus;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.draftBatchRelease = draftBatchRelease;
    this.draftBatchReleaseLl = draftBatchReleaseLl;
    this.draftChapterAll = draftChapterAll;
    this.tabLayout = tabLayout;
    this.toolBarBack = toolBarBack;
    this.toolBarDelete = toolBarDelete;
    this.toolBarSetting = toolBarSetting;
    this.toolBarUpload = toolBarUpload;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the top of the inflated layout and
    // the view to hand to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityContributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Under LayoutInflater's usual rules, the layout_
    // attributes on the layout's root element are then not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when a parent is given. The parent is
    // still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_contribute_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so by then the returned root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContributeDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. When a break leaves the labelled block, it
    // still names the view that was not found, and the error message is built from it.
    int id;
    // Views are checked in the order written below, and the first missing one ends the search. For
    // example, if author_chapter_add is absent, id still holds R.id.author_chapter_add when
    // control reaches the throw, and that name is reported even if later views are missing too.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.author_book_head_bg;
      View authorBookHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (authorBookHeadBg == null) {
        break missingId;
      }

      id = R.id.author_book_root;
      LinearLayout authorBookRoot = ViewBindings.findChildViewById(rootView, id);
      if (authorBookRoot == null) {
        break missingId;
      }

      id = R.id.author_chapter_add;
      ImageView authorChapterAdd = ViewBindings.findChildViewById(rootView, id);
      if (authorChapterAdd == null) {
        break missingId;
      }

      id = R.id.author_novel_detail;
      View authorNovelDetail = ViewBindings.findChildViewById(rootView, id);
      if (authorNovelDetail == null) {
        break missingId;
      }
      // The found header view is bound at once. If one of its own required children is missing,
      // that nested bind fails before any of the lookups below run.
      HeaderAuthorNovelDetailBinding binding_authorNovelDetail = HeaderAuthorNovelDetailBinding.bind(authorNovelDetail);

      id = R.id.author_upload_status;
      ImageView authorUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (authorUploadStatus == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.draft_batch_release;
      TextView draftBatchRelease = ViewBindings.findChildViewById(rootView, id);
      if (draftBatchRelease == null) {
        break missingId;
      }

      id = R.id.draft_batch_release_ll;
      LinearLayout draftBatchReleaseLl = ViewBindings.findChildViewById(rootView, id);
      if (draftBatchReleaseLl == null) {
        break missingId;
      }

      id = R.id.draft_chapter_all;
      TextView draftChapterAll = ViewBindings.findChildViewById(rootView, id);
      if (draftChapterAll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_delete;
      ImageView toolBarDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDelete == null) {
        break missingId;
      }

      id = R.id.tool_bar_setting;
      ImageView toolBarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSetting == null) {
        break missingId;
      }

      id = R.id.tool_bar_upload;
      ImageView toolBarUpload = ViewBindings.findChildViewById(rootView, id);
      if (toolBarUpload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout raises ClassCastException at
      // this point, even though every child view was found.
      return new ActivityContributeDetailBinding((RelativeLayout) rootView, appbar,
          authorBookHeadBg, authorBookRoot, authorChapterAdd, binding_authorNovelDetail,
          authorUploadStatus, collapsingToolbarLayout, draftBatchRelease, draftBatchReleaseLl,
          draftChapterAll, tabLayout, toolBarBack, toolBarDelete, toolBarSetting, toolBarUpload,
          toolbar, viewPager);
    }
    // getResourceName returns the full resource name of the missing id, in the package:id/entry
    // form, which makes the failure easy to trace back to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
