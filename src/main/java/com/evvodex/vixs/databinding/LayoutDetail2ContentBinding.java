/*
 * Binds the views of the inflated detail-content layout to typed fields. inflate builds the tree
 * from R.layout.layout_detail2_content and passes its root to bind. bind looks up each required
 * child by ID, binds the expandable-text child through ExpandableTextBinding.bind, and hands all
 * of them to the private constructor. The constructor then fills a second group of fields, some by
 * searching the root with findViewById and one by reusing a view already found, so two fields can
 * name the same widget. Callers reach the whole tree through getRoot.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

/**
 * Holds final references into one inflated tree, all set once in the constructor, so each newly
 * inflated layout needs its own binding object.
 */
public final class LayoutDetail2ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ExpandableTextBinding expandTextView;

  @NonNull
  public final ConstraintLayout gradeLayout;

  @NonNull
  public final ImageView ivMoreRight;

  @NonNull
  public final LinearLayout llDetailSubContent;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final ConstraintLayout renqiLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvRenqi;

  @NonNull
  public final TextView tvUpdateTime;


  @NonNull
  public final TextView hitsText;

  @NonNull
  public final View labelList;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final View ratingLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView sectionCountView;

  @NonNull
  public final TextView updateStatusText;
  /**
   * Receives only the views that bind has already checked; rootView is the result of the
   * LinearLayout cast done in bind.
   */
  private LayoutDetail2ContentBinding(@NonNull LinearLayout rootView, @NonNull View centerLine,
      @NonNull LinearLayout contentLayout, @NonNull ExpandableTextBinding expandTextView,
      @NonNull ConstraintLayout gradeLayout, @NonNull ImageView ivMoreRight,
      @NonNull LinearLayout llDetailSubContent, @NonNull AppCompatRatingBar ratingbar,
      @NonNull ConstraintLayout renqiLayout, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvChapterCount, @NonNull TextView tvCommentCount, @NonNull TextView tvGrade,
      @NonNull TextView tvRenqi, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.contentLayout = contentLayout;
    this.expandTextView = expandTextView;
    this.gradeLayout = gradeLayout;
    this.ivMoreRight = ivMoreRight;
    this.llDetailSubContent = llDetailSubContent;
    this.ratingbar = ratingbar;
    this.renqiLayout = renqiLayout;
    this.rvLabel = rvLabel;
    this.tvChapterCount = tvChapterCount;
    this.tvCommentCount = tvCommentCount;
    this.tvGrade = tvGrade;
    this.tvRenqi = tvRenqi;
    this.tvUpdateTime = tvUpdateTime;
    // These IDs are not part of bind's checks: findViewById searches the root and every
    // descendant, and the value is stored exactly as returned.
    this.hitsText = rootView.findViewById(R.id.hitsText);
    this.labelList = rootView.findViewById(R.id.labelList);
    // ratingBar and ratingbar refer to the same AppCompatRatingBar instance, so a change made
    // through either name affects one widget.
    this.ratingBar = ratingbar;
    this.ratingLayout = rootView.findViewById(R.id.ratingLayout);
    this.scoreText = rootView.findViewById(R.id.scoreText);
    this.sectionCountView = rootView.findViewById(R.id.sectionCountView);
    this.updateStatusText = rootView.findViewById(R.id.updateStatusText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetail2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetail2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout params, and attaching is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.layout_detail2_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetail2ContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found; reaching the return at the end means every required view was present.
    missingId: {
      id = R.id.center_line;
      // findChildViewById searches only below rootView, and the order of these checks decides
      // which ID is reported when several are missing: the first one tried.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      // Fetched as a plain View because its typed fields come from its own binding class, created
      // right after the null check.
      View expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }
      ExpandableTextBinding binding_expandTextView = ExpandableTextBinding.bind(expandTextView);

      id = R.id.grade_layout;
      ConstraintLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.iv_more_right;
      ImageView ivMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRight == null) {
        break missingId;
      }

      id = R.id.ll_detail_sub_content;
      LinearLayout llDetailSubContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSubContent == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.renqi_layout;
      ConstraintLayout renqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (renqiLayout == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_chapter_count;
      TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_renqi;
      TextView tvRenqi = ViewBindings.findChildViewById(rootView, id);
      if (tvRenqi == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutDetail2ContentBinding((LinearLayout) rootView, centerLine, contentLayout,
          binding_expandTextView, gradeLayout, ivMoreRight, llDetailSubContent, ratingbar,
          renqiLayout, rvLabel, tvChapterCount, tvCommentCount, tvGrade, tvRenqi, tvUpdateTime);
    }
    // Converts the numeric ID into its resource name, for example com.evvodex.vixs:id/tv_grade, so
    // the exception message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
