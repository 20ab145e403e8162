/*
 * Binds the activity_novel_info layout to typed fields. The inflate overloads inflate that layout
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up twenty-five children by id in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. Most children are stored as the views found, but the tool_bar
 * child is wrapped in its own ToolBarLayoutBinding, so this binding holds a nested binding instead
 * of the raw view. All references are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.LabelFlowGroupView;

/**
 * The private constructor leaves bind as the only way to create an instance, so every field has
 * been looked up from the given root before the object exists.
 */
public final class ActivityNovelInfoBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; it is the container searched for every other
   * field, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView novelAddActive;

  @NonNull
  public final LinearLayout novelAddActiveLayout;

  @NonNull
  public final TextView novelAddActiveTitle;

  @NonNull
  public final TextView novelAddCategory;

  @NonNull
  public final LinearLayout novelAddCategoryLayout;

  @NonNull
  public final TextView novelAddCategoryTitle;

  @NonNull
  public final ImageView novelAddCover;

  @NonNull
  public final TextView novelAddCoverTips;

  @NonNull
  public final MyEditText novelAddDesc;

  @NonNull
  public final TextView novelAddGrade;

  @NonNull
  public final LinearLayout novelAddGradeLayout;

  @NonNull
  public final TextView novelAddGradeTitle;

  @NonNull
  public final LinearLayout novelAddLabelLayout;

  @NonNull
  public final MyEditText novelAddName;

  @NonNull
  public final LinearLayout novelAddNameLayout;

  @NonNull
  public final TextView novelAddNameTitle;

  @NonNull
  public final TextView novelAddPre;

  @NonNull
  public final LinearLayout novelAddPreLayout;

  @NonNull
  public final TextView novelAddPreTitle;

  @NonNull
  public final TextView novelAddState;

  @NonNull
  public final LinearLayout novelAddStateLayout;

  @NonNull
  public final TextView novelAddStateTitle;

  @NonNull
  public final TextView novelAddSubmit;

  @NonNull
  public final LabelFlowGroupView novelLabelFlow;

  /**
   * Unlike the other fields this holds a binding object built from the tool_bar child, not the
   * view itself, so callers go through it to reach that part of the layout.
   */
  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * The parameter order matches both the field declarations and the argument list in bind, and the
   * two must change together when a view is added or removed: neighbouring parameters share types,
   * so a swap would still compile.
   */
  private ActivityNovelInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView novelAddActive,
      @NonNull LinearLayout novelAddActiveLayout, @NonNull TextView novelAddActiveTitle,
      @NonNull TextView novelAddCategory, @NonNull LinearLayout novelAddCategoryLayout,
      @NonNull TextView novelAddCategoryTitle, @NonNull ImageView novelAddCover,
      @NonNull TextView novelAddCoverTips, @NonNull MyEditText novelAddDesc,
      @NonNull TextView novelAddGrade, @NonNull LinearLayout novelAddGradeLayout,
      @NonNull TextView novelAddGradeTitle, @NonNull LinearLayout novelAddLabelLayout,
      @NonNull MyEditText novelAddName, @NonNull LinearLayout novelAddNameLayout,
      @NonNull TextView novelAddNameTitle, @NonNull TextView novelAddPre,
      @NonNull LinearLayout novelAddPreLayout, @NonNull TextView novelAddPreTitle,
      @NonNull TextView novelAddState, @NonNull LinearLayout novelAddStateLayout,
      @NonNull TextView novelAddStateTitle, @NonNull TextView novelAddSubmit,
      @NonNull LabelFlowGroupView novelLabelFlow, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.novelAddActive = novelAddActive;
    this.novelAddActiveLayout = novelAddActiveLayout;
    this.novelAddActiveTitle = novelAddActiveTitle;
    this.novelAddCategory = novelAddCategory;
    this.novelAddCategoryLayout = novelAddCategoryLayout;
    this.novelAddCategoryTitle = novelAddCategoryTitle;
    this.novelAddCover = novelAddCover;
    this.novelAddCoverTips = novelAddCoverTips;
    this.novelAddDesc = novelAddDesc;
    this.novelAddGrade = novelAddGrade;
    this.novelAddGradeLayout = novelAddGradeLayout;
    this.novelAddGradeTitle = novelAddGradeTitle;
    this.novelAddLabelLayout = novelAddLabelLayout;
    this.novelAddName = novelAddName;
    this.novelAddNameLayout = novelAddNameLayout;
    this.novelAddNameTitle = novelAddNameTitle;
    this.novelAddPre = novelAddPre;
    this.novelAddPreLayout = novelAddPreLayout;
    this.novelAddPreTitle = novelAddPreTitle;
    this.novelAddState = novelAddState;
    this.novelAddStateLayout = novelAddStateLayout;
    this.novelAddStateTitle = novelAddStateTitle;
    this.novelAddSubmit = novelAddSubmit;
    this.novelLabelFlow = novelLabelFlow;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form with no parent: the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater returning the layout root instead of the parent, and bind must
    // receive that root; parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_novel_info, parent, false);
    // Attaching needs a non-null parent; asking to attach with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same checks in bind whether it was inflated here or supplied by a
    // caller.
    return bind(root);
  }

  @NonNull
  public static ActivityNovelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups follow a fixed order and stop at the first null, so only one missing id is ever
    // reported even when several are absent; for example, if novel_add_grade and novel_label_flow
    // are both missing, the message names novel_add_grade because it is checked first.
    missingId: {
      id = R.id.novel_add_active;
      TextView novelAddActive = ViewBindings.findChildViewById(rootView, id);
      if (novelAddActive == null) {
        break missingId;
      }

      id = R.id.novel_add_active_layout;
      LinearLayout novelAddActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddActiveLayout == null) {
        break missingId;
      }

      id = R.id.novel_add_active_title;
      TextView novelAddActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelAddActiveTitle == null) {
        break missingId;
      }

      id = R.id.novel_add_category;
      TextView novelAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (novelAddCategory == null) {
        break missingId;
      }

      id = R.id.novel_add_category_layout;
      LinearLayout novelAddCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddCategoryLayout == null) {
        break missingId;
      }

      id = R.id.novel_add_category_title;
      TextView novelAddCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelAddCategoryTitle == null) {
        break missingId;
      }

      id = R.id.novel_add_cover;
      ImageView novelAddCover = ViewBindings.findChildViewById(rootView, id);
      if (novelAddCover == null) {
        break missingId;
      }

      id = R.id.novel_add_cover_tips;
      TextView novelAddCoverTips = ViewBindings.findChildViewById(rootView, id);
      if (novelAddCoverTips == null) {
        break missingId;
      }

      id = R.id.novel_add_desc;
      MyEditText novelAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (novelAddDesc == null) {
        break missingId;
      }

      id = R.id.novel_add_grade;
      TextView novelAddGrade = ViewBindings.findChildViewById(rootView, id);
      if (novelAddGrade == null) {
        break missingId;
      }

      id = R.id.novel_add_grade_layout;
      LinearLayout novelAddGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddGradeLayout == null) {
        break missingId;
      }

      id = R.id.novel_add_grade_title;
      TextView novelAddGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelAddGradeTitle == null) {
        break missingId;
      }

      id = R.id.novel_add_label_layout;
      LinearLayout novelAddLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddLabelLayout == null) {
        break missingId;
      }

      id = R.id.novel_add_name;
      MyEditText novelAddName = ViewBindings.findChildViewById(rootView, id);
      if (novelAddName == null) {
        break missingId;
      }

      id = R.id.novel_add_name_layout;
      LinearLayout novelAddNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddNameLayout == null) {
        break missingId;
      }

      id = R.id.novel_add_name_title;
      TextView novelAddNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelAddNameTitle == null) {
        break missingId;
      }

      id = R.id.novel_add_pre;
      TextView novelAddPre = ViewBindings.findChildViewById(rootView, id);
      if (novelAddPre == null) {
        break missingId;
      }

      id = R.id.novel_add_pre_layout;
      LinearLayout novelAddPreLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddPreLayout == null) {
        break missingId;
      }

      id = R.id.novel_add_pre_title;
      TextView novelAddPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelAddPreTitle == null) {
        break missingId;
      }

      id = R.id.novel_add_state;
      TextView novelAddState = ViewBindings.findChildViewById(rootView, id);
      if (novelAddState == null) {
        break missingId;
      }

      id = R.id.novel_add_state_layout;
      LinearLayout novelAddStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddStateLayout == null) {
        break missingId;
      }

      id = R.id.novel_add_state_title;
      TextView novelAddStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelAddStateTitle == null) {
        break missingId;
      }

      id = R.id.novel_add_submit;
      TextView novelAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (novelAddSubmit == null) {
        break missingId;
      }

      id = R.id.novel_label_flow;
      LabelFlowGroupView novelLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (novelLabelFlow == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because only the nested binding needs a concrete type; the null
      // check still runs here, so a missing tool_bar is reported like any other view.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so ToolBarLayoutBinding.bind never
      // receives null from here; whatever it checks inside is outside this block's id tracking and
      // is not reported through missingId.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      // Reached only when all lookups succeed; rootView is cast here, so a root that is not a
      // LinearLayout fails with ClassCastException only after every child was found.
      return new ActivityNovelInfoBinding((LinearLayout) rootView, novelAddActive,
          novelAddActiveLayout, novelAddActiveTitle, novelAddCategory, novelAddCategoryLayout,
          novelAddCategoryTitle, novelAddCover, novelAddCoverTips, novelAddDesc, novelAddGrade,
          novelAddGradeLayout, novelAddGradeTitle, novelAddLabelLayout, novelAddName,
          novelAddNameLayout, novelAddNameTitle, novelAddPre, novelAddPreLayout, novelAddPreTitle,
          novelAddState, novelAddStateLayout, novelAddStateTitle, novelAddSubmit, novelLabelFlow,
          binding_toolBar);
    }
    // getResourceName turns the id into package:type/entry form, for example a name ending in
    // id/novel_add_submit when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name, so the failing layout id is visible at
    // once instead of showing up as a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
