/*
 * Binds the header_author_novel_detail layout to typed view fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding them or throws an exception naming the first id it could not find. The layout root is
 * stored twice, as rootView and as authorNovelDetail, so bind must be given this layout's root
 * view and not one of its children.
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

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.RoundImageView;

public final class HeaderAuthorNovelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView authorNovelCover;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout authorNovelDetail;

  @NonNull
  public final TextView authorNovelName;

  @NonNull
  public final TextView authorNovelUpdateTime;

  @NonNull
  public final TextView authorNovelWord;

  @NonNull
  public final TextView bookAudit;

  @NonNull
  public final TextView bookState;

  @NonNull
  public final View bookStateLine;

  private HeaderAuthorNovelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView authorNovelCover, @NonNull ConstraintLayout authorNovelDetail,
      @NonNull TextView authorNovelName, @NonNull TextView authorNovelUpdateTime,
      @NonNull TextView authorNovelWord, @NonNull TextView bookAudit, @NonNull TextView bookState,
      @NonNull View bookStateLine) {
    this.rootView = rootView;
    this.authorNovelCover = authorNovelCover;
    this.authorNovelDetail = authorNovelDetail;
    this.authorNovelName = authorNovelName;
    this.authorNovelUpdateTime = authorNovelUpdateTime;
    this.authorNovelWord = authorNovelWord;
    this.bookAudit = bookAudit;
    this.bookState = bookState;
    this.bookStateLine = bookStateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAuthorNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAuthorNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the inflated root, not the parent, is returned; attachment is
    // then done by hand.
    View root = inflater.inflate(R.layout.header_author_novel_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAuthorNovelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.author_novel_cover;
      RoundImageView authorNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (authorNovelCover == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown before later lookups run.
      ConstraintLayout authorNovelDetail = (ConstraintLayout) rootView;

      id = R.id.author_novel_name;
      TextView authorNovelName = ViewBindings.findChildViewById(rootView, id);
      if (authorNovelName == null) {
        break missingId;
      }

      id = R.id.author_novel_update_time;
      TextView authorNovelUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (authorNovelUpdateTime == null) {
        break missingId;
      }

      id = R.id.author_novel_word;
      TextView authorNovelWord = ViewBindings.findChildViewById(rootView, id);
      if (authorNovelWord == null) {
        break missingId;
      }

      id = R.id.book_audit;
      TextView bookAudit = ViewBindings.findChildViewById(rootView, id);
      if (bookAudit == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so the first absent view decides the reported id. For
      // example, if book_state and book_line are both absent, only book_state is named.
      id = R.id.book_state;
      TextView bookState = ViewBindings.findChildViewById(rootView, id);
      if (bookState == null) {
        break missingId;
      }

      id = R.id.book_state_line;
      View bookStateLine = ViewBindings.findChildViewById(rootView, id);
      if (bookStateLine == null) {
        break missingId;
      }

      return new HeaderAuthorNovelDetailBinding((ConstraintLayout) rootView, authorNovelCover,
          authorNovelDetail, authorNovelName, authorNovelUpdateTime, authorNovelWord, bookAudit,
          bookState, bookStateLine);
    }
    // getResourceName turns the numeric id held in id into its full resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
