/*
 * Binds the chapter editing screen's layout to typed view fields so callers reach its views
 * without looking them up. Both inflate methods build the view tree and pass its root to bind.
 * bind finds each required child by id and builds the binding only when all of them are present,
 * so every public field is non-null. If any child is missing it throws instead of returning a
 * partial binding.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.ChapterEditView;

public final class ActivityChapterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addChapterBack;

  @NonNull
  public final TextView addChapterDraft;

  @NonNull
  public final TextView addChapterNext;

  @NonNull
  public final ConstraintLayout addChapterTitle;

  @NonNull
  public final ChapterEditView chapterContentInput;

  @NonNull
  public final MyEditText chapterTitleInput;

  @NonNull
  public final View chapterView;

  /**
   * Private, so bind is the only way to create an instance, which keeps the non-null guarantee on
   * every field.
   */
  private ActivityChapterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addChapterBack, @NonNull TextView addChapterDraft,
      @NonNull TextView addChapterNext, @NonNull ConstraintLayout addChapterTitle,
      @NonNull ChapterEditView chapterContentInput, @NonNull MyEditText chapterTitleInput,
      @NonNull View chapterView) {
    this.rootView = rootView;
    this.addChapterBack = addChapterBack;
    this.addChapterDraft = addChapterDraft;
    this.addChapterNext = addChapterNext;
    this.addChapterTitle = addChapterTitle;
    this.chapterContentInput = chapterContentInput;
    this.chapterTitleInput = chapterTitleInput;
    this.chapterView = chapterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level ConstraintLayout, not any parent the view was added to.
    return rootView;
  }

  @NonNull
  public static ActivityChapterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the inflater returns the
    // layout root rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_chapter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and id keeps the last id tried, so on a break it names the view
    // that was missing.
    missingId: {
      id = R.id.add_chapter_back;
      ImageView addChapterBack = ViewBindings.findChildViewById(rootView, id);
      if (addChapterBack == null) {
        break missingId;
      }

      id = R.id.add_chapter_draft;
      TextView addChapterDraft = ViewBindings.findChildViewById(rootView, id);
      if (addChapterDraft == null) {
        break missingId;
      }

      id = R.id.add_chapter_next;
      TextView addChapterNext = ViewBindings.findChildViewById(rootView, id);
      if (addChapterNext == null) {
        break missingId;
      }

      id = R.id.add_chapter_title;
      ConstraintLayout addChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (addChapterTitle == null) {
        break missingId;
      }

      id = R.id.chapter_content_input;
      ChapterEditView chapterContentInput = ViewBindings.findChildViewById(rootView, id);
      if (chapterContentInput == null) {
        break missingId;
      }

      id = R.id.chapter_title_input;
      MyEditText chapterTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleInput == null) {
        break missingId;
      }

      id = R.id.chapter_view;
      View chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityChapterEditBinding((ConstraintLayout) rootView, addChapterBack,
          addChapterDraft, addChapterNext, addChapterTitle, chapterContentInput, chapterTitleInput,
          chapterView);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
