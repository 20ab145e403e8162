/*
 * Wraps the view tree of the layout_ai_input layout in one object holding typed references to its
 * root ConstraintLayout and nine named child views. Both inflate methods build the tree and pass
 * it to bind, which is also the entry point for a tree inflated elsewhere. bind looks up every
 * child by id and throws if any is absent, so a returned object has all references set.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;

public final class LayoutAiInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText aiInput;

  @NonNull
  public final TextView aiInputNum;

  @NonNull
  public final TextView aiInputTitle;

  @NonNull
  public final ConstraintLayout aiInputView;

  @NonNull
  public final TextView aiReset;

  @NonNull
  public final TextView aiSetting;

  @NonNull
  public final TextView aiSettingTv;

  @NonNull
  public final LinearLayout aiSettingView;

  @NonNull
  public final TextView aiSubmit;

  private LayoutAiInputBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText aiInput,
      @NonNull TextView aiInputNum, @NonNull TextView aiInputTitle,
      @NonNull ConstraintLayout aiInputView, @NonNull TextView aiReset, @NonNull TextView aiSetting,
      @NonNull TextView aiSettingTv, @NonNull LinearLayout aiSettingView,
      @NonNull TextView aiSubmit) {
    this.rootView = rootView;
    this.aiInput = aiInput;
    this.aiInputNum = aiInputNum;
    this.aiInputTitle = aiInputTitle;
    this.aiInputView = aiInputView;
    this.aiReset = aiReset;
    this.aiSetting = aiSetting;
    this.aiSettingTv = aiSettingTv;
    this.aiSettingView = aiSettingView;
    this.aiSubmit = aiSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_ai_input, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id not
    // found; for example, if ai_input is found but ai_input_num is not, the exception names
    // ai_input_num and the remaining seven ids are never looked up.
    missingId: {
      id = R.id.ai_input;
      MyEditText aiInput = ViewBindings.findChildViewById(rootView, id);
      if (aiInput == null) {
        break missingId;
      }

      id = R.id.ai_input_num;
      TextView aiInputNum = ViewBindings.findChildViewById(rootView, id);
      if (aiInputNum == null) {
        break missingId;
      }

      id = R.id.ai_input_title;
      TextView aiInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiInputTitle == null) {
        break missingId;
      }

      id = R.id.ai_input_view;
      ConstraintLayout aiInputView = ViewBindings.findChildViewById(rootView, id);
      if (aiInputView == null) {
        break missingId;
      }

      id = R.id.ai_reset;
      TextView aiReset = ViewBindings.findChildViewById(rootView, id);
      if (aiReset == null) {
        break missingId;
      }

      id = R.id.ai_setting;
      TextView aiSetting = ViewBindings.findChildViewById(rootView, id);
      if (aiSetting == null) {
        break missingId;
      }

      id = R.id.ai_setting_tv;
      TextView aiSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (aiSettingTv == null) {
        break missingId;
      }

      id = R.id.ai_setting_view;
      LinearLayout aiSettingView = ViewBindings.findChildViewById(rootView, id);
      if (aiSettingView == null) {
        break missingId;
      }

      id = R.id.ai_submit;
      TextView aiSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aiSubmit == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after all nine children were found.
      return new LayoutAiInputBinding((ConstraintLayout) rootView, aiInput, aiInputNum,
          aiInputTitle, aiInputView, aiReset, aiSetting, aiSettingTv, aiSettingView, aiSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
