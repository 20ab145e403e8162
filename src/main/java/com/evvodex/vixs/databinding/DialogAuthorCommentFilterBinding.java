/*
 * Binds the dialog_author_comment_filter layout to typed fields, with seven views checked in bind
 * and seven more looked up unchecked in the constructor. inflate creates the tree from the layout,
 * attaches it to a parent only on request, and passes it to bind. bind searches the root's
 * children for its seven ids in order; the first absent one stops the search, and its resource
 * name goes into a NullPointerException. When all seven exist, the private constructor stores them
 * along with the root and runs the remaining lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogAuthorCommentFilterBinding implements ViewBinding {
  /**
   * Held for getRoot; bind casts its argument to LinearLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authorCommentFilterBack;

  @NonNull
  public final RecyclerView authorCommentFilterBook;

  @NonNull
  public final RecyclerView authorCommentFilterType;

  @NonNull
  public final TextView commentFilterDateEnd;

  @NonNull
  public final TextView commentFilterDateStart;

  @NonNull
  public final TextView commentFilterOk;

  @NonNull
  public final TextView commentFilterReset;


  /**
   * This field and the six below it come from findViewById in the constructor and are never
   * checked by bind, so any of them is null when the layout lacks that id.
   */
  @NonNull
  public final RecyclerView bookRecycler;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView dateEndView;

  @NonNull
  public final TextView dateStartView;

  @NonNull
  public final View resetButton;

  @NonNull
  public final RecyclerView typeRecycler;
  private DialogAuthorCommentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authorCommentFilterBack, @NonNull RecyclerView authorCommentFilterBook,
      @NonNull RecyclerView authorCommentFilterType, @NonNull TextView commentFilterDateEnd,
      @NonNull TextView commentFilterDateStart, @NonNull TextView commentFilterOk,
      @NonNull TextView commentFilterReset) {
    this.rootView = rootView;
    this.authorCommentFilterBack = authorCommentFilterBack;
    this.authorCommentFilterBook = authorCommentFilterBook;
    this.authorCommentFilterType = authorCommentFilterType;
    this.commentFilterDateEnd = commentFilterDateEnd;
    this.commentFilterDateStart = commentFilterDateStart;
    this.commentFilterOk = commentFilterOk;
    this.commentFilterReset = commentFilterReset;
    // findViewById checks rootView itself before its children, so these lookups can match the
    // root, which bind's searches never do.
    this.bookRecycler = rootView.findViewById(R.id.bookRecycler);
    this.closeButton = rootView.findViewById(R.id.closeButton);
    this.confirmButton = rootView.findViewById(R.id.confirmButton);
    this.dateEndView = rootView.findViewById(R.id.dateEndView);
    this.dateStartView = rootView.findViewById(R.id.dateStartView);
    this.resetButton = rootView.findViewById(R.id.resetButton);
    this.typeRecycler = rootView.findViewById(R.id.typeRecycler);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorCommentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, since attachToRoot is false; attaching
    // is done by addView below, which throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_author_comment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorCommentFilterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still identifies the view that was
    // not found.
    int id;
    // Any null result jumps past the constructor call to the exception. For example, if
    // comment_filter_date_start is missing, back, book, type and date_end are found, id stays at
    // R.id.comment_filter_date_start, and ok and reset are never searched.
    missingId: {
      id = R.id.author_comment_filter_back;
      ImageView authorCommentFilterBack = ViewBindings.findChildViewById(rootView, id);
      if (authorCommentFilterBack == null) {
        break missingId;
      }

      id = R.id.author_comment_filter_book;
      // Two RecyclerViews are required, each matched only by its own id; findChildViewById
      // searches the descendants of rootView, not the root.
      RecyclerView authorCommentFilterBook = ViewBindings.findChildViewById(rootView, id);
      if (authorCommentFilterBook == null) {
        break missingId;
      }

      id = R.id.author_comment_filter_type;
      RecyclerView authorCommentFilterType = ViewBindings.findChildViewById(rootView, id);
      if (authorCommentFilterType == null) {
        break missingId;
      }

      id = R.id.comment_filter_date_end;
      TextView commentFilterDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (commentFilterDateEnd == null) {
        break missingId;
      }

      id = R.id.comment_filter_date_start;
      TextView commentFilterDateStart = ViewBindings.findChildViewById(rootView, id);
      if (commentFilterDateStart == null) {
        break missingId;
      }

      id = R.id.comment_filter_ok;
      TextView commentFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (commentFilterOk == null) {
        break missingId;
      }

      id = R.id.comment_filter_reset;
      TextView commentFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (commentFilterReset == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order, where two RecyclerViews and four
      // TextViews share types, so a swap would compile but bind the wrong views.
      return new DialogAuthorCommentFilterBinding((LinearLayout) rootView, authorCommentFilterBack,
          authorCommentFilterBook, authorCommentFilterType, commentFilterDateEnd,
          commentFilterDateStart, commentFilterOk, commentFilterReset);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
