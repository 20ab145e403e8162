/*
 * Binds the views of the dialog_author_ai_select layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either go through inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a root that is already inflated. bind resolves nine
 * required children in a fixed order and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException. Only when all nine are found does it call the private
 * constructor, which then fills nine further fields with unchecked lookups on the same root.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogAuthorAiSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot; bind casts the view it is given to
   * produce this, so a root that is not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorAiCheck;

  @NonNull
  public final LinearLayout authorAiContinued;

  @NonNull
  public final LinearLayout authorAiGrammar;

  @NonNull
  public final LinearLayout authorAiInspiration;

  @NonNull
  public final LinearLayout authorAiName;

  @NonNull
  public final TextView authorAiNum;

  @NonNull
  public final LinearLayout authorAiOutline;

  @NonNull
  public final LinearLayout authorAiStory;

  @NonNull
  public final LinearLayout authorAiTear;


  /**
   * This field and the eight below it are filled in the constructor rather than checked in bind. A
   * layout lacking their ids still binds, and the field then holds null, as findViewById returns
   * for an unknown id; that lookup also matches rootView itself.
   */
  @NonNull
  public final View llArticleCheck;

  @NonNull
  public final View llChapterSummaries;

  @NonNull
  public final View llGrammarCheck;

  @NonNull
  public final View llInspiration;

  @NonNull
  public final View llNameCharacters;

  @NonNull
  public final View llNovelContinuation;

  @NonNull
  public final View llNovelOutline;

  @NonNull
  public final View llStorySetup;

  @NonNull
  public final TextView tvUseNum;
  private DialogAuthorAiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorAiCheck, @NonNull LinearLayout authorAiContinued,
      @NonNull LinearLayout authorAiGrammar, @NonNull LinearLayout authorAiInspiration,
      @NonNull LinearLayout authorAiName, @NonNull TextView authorAiNum,
      @NonNull LinearLayout authorAiOutline, @NonNull LinearLayout authorAiStory,
      @NonNull LinearLayout authorAiTear) {
    this.rootView = rootView;
    this.authorAiCheck = authorAiCheck;
    this.authorAiContinued = authorAiContinued;
    this.authorAiGrammar = authorAiGrammar;
    this.authorAiInspiration = authorAiInspiration;
    this.authorAiName = authorAiName;
    this.authorAiNum = authorAiNum;
    this.authorAiOutline = authorAiOutline;
    this.authorAiStory = authorAiStory;
    this.authorAiTear = authorAiTear;
    this.llArticleCheck = rootView.findViewById(R.id.llArticleCheck);
    this.llChapterSummaries = rootView.findViewById(R.id.llChapterSummaries);
    this.llGrammarCheck = rootView.findViewById(R.id.llGrammarCheck);
    this.llInspiration = rootView.findViewById(R.id.llInspiration);
    this.llNameCharacters = rootView.findViewById(R.id.llNameCharacters);
    this.llNovelContinuation = rootView.findViewById(R.id.llNovelContinuation);
    this.llNovelOutline = rootView.findViewById(R.id.llNovelOutline);
    this.llStorySetup = rootView.findViewById(R.id.llStorySetup);
    this.tvUseNum = rootView.findViewById(R.id.tvUseNum);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorAiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorAiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // for the root; the addView below does the attaching, and with attachToParent true a null
    // parent makes it throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_author_ai_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorAiSelectBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so after a break it names the first
    // missing view.
    int id;
    // Each lookup breaks out of this labeled block as soon as a view is absent, so the return is
    // reached only when all nine exist. For example, if author_ai_num is missing, the first five
    // lookups succeed, id stays at R.id.author_ai_num, and outline, story and tear are never
    // searched.
    missingId: {
      id = R.id.author_ai_check;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      LinearLayout authorAiCheck = ViewBindings.findChildViewById(rootView, id);
      if (authorAiCheck == null) {
        break missingId;
      }

      id = R.id.author_ai_continued;
      LinearLayout authorAiContinued = ViewBindings.findChildViewById(rootView, id);
      if (authorAiContinued == null) {
        break missingId;
      }

      id = R.id.author_ai_grammar;
      LinearLayout authorAiGrammar = ViewBindings.findChildViewById(rootView, id);
      if (authorAiGrammar == null) {
        break missingId;
      }

      id = R.id.author_ai_inspiration;
      LinearLayout authorAiInspiration = ViewBindings.findChildViewById(rootView, id);
      if (authorAiInspiration == null) {
        break missingId;
      }

      id = R.id.author_ai_name;
      LinearLayout authorAiName = ViewBindings.findChildViewById(rootView, id);
      if (authorAiName == null) {
        break missingId;
      }

      id = R.id.author_ai_num;
      TextView authorAiNum = ViewBindings.findChildViewById(rootView, id);
      if (authorAiNum == null) {
        break missingId;
      }

      id = R.id.author_ai_outline;
      LinearLayout authorAiOutline = ViewBindings.findChildViewById(rootView, id);
      if (authorAiOutline == null) {
        break missingId;
      }

      id = R.id.author_ai_story;
      LinearLayout authorAiStory = ViewBindings.findChildViewById(rootView, id);
      if (authorAiStory == null) {
        break missingId;
      }

      id = R.id.author_ai_tear;
      LinearLayout authorAiTear = ViewBindings.findChildViewById(rootView, id);
      if (authorAiTear == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two LinearLayouts would
      // still compile but bind the wrong views.
      return new DialogAuthorAiSelectBinding((LinearLayout) rootView, authorAiCheck,
          authorAiContinued, authorAiGrammar, authorAiInspiration, authorAiName, authorAiNum,
          authorAiOutline, authorAiStory, authorAiTear);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
