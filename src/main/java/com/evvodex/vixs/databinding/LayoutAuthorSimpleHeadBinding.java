/*
 * Holds typed references to the views of the layout_author_simple_head layout: a ConstraintLayout
 * root with a CircleView, a plain View and six TextViews. Both inflate methods end in bind, which
 * looks up each child by id and passes it to the private constructor. Once built, every field is
 * final and non-null, so callers can use the views without null checks.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.CircleView;
import com.evvodex.vixs.R;

public final class LayoutAuthorSimpleHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View authorHeadLine;

  @NonNull
  public final CircleView ivAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBooks;

  @NonNull
  public final TextView tvBooksDec;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWordsDec;

  private LayoutAuthorSimpleHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View authorHeadLine, @NonNull CircleView ivAuthor, @NonNull TextView tvAuthorName,
      @NonNull TextView tvBooks, @NonNull TextView tvBooksDec, @NonNull TextView tvFlag,
      @NonNull TextView tvWords, @NonNull TextView tvWordsDec) {
    this.rootView = rootView;
    this.authorHeadLine = authorHeadLine;
    this.ivAuthor = ivAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvBooks = tvBooks;
    this.tvBooksDec = tvBooksDec;
    this.tvFlag = tvFlag;
    this.tvWords = tvWords;
    this.tvWordsDec = tvWordsDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller receives a detached root.
   */
  @NonNull
  public static LayoutAuthorSimpleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthorSimpleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. The parent only supplies layout
    // parameters, and the attachToParent flag alone decides attachment.
    View root = inflater.inflate(R.layout.layout_author_simple_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthorSimpleHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before it searches, so after a break, id still holds the view that was
    // not found. The lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.author_head_line;
      View authorHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (authorHeadLine == null) {
        break missingId;
      }

      id = R.id.iv_author;
      CircleView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_books;
      TextView tvBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvBooks == null) {
        break missingId;
      }

      id = R.id.tv_books_dec;
      TextView tvBooksDec = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksDec == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.tv_words_dec;
      TextView tvWordsDec = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsDec == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new LayoutAuthorSimpleHeadBinding((ConstraintLayout) rootView, authorHeadLine, ivAuthor,
          tvAuthorName, tvBooks, tvBooksDec, tvFlag, tvWords, tvWordsDec);
    }
    // Turns the numeric id into its resource name, so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
