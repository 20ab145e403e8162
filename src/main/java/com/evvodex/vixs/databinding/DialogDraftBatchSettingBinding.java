/*
 * Binds the dialog_draft_batch_setting layout to typed view fields. inflate inflates the layout
 * and passes its root to bind. bind looks up eight required children in a fixed order and throws
 * if any is absent. The private constructor stores those eight, then fetches eight more views by
 * findViewById on the root. getRoot returns the LinearLayout that bind was given.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogDraftBatchSettingBinding implements ViewBinding {
  /**
   * The layout root. It is the object bind received, cast to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchSettingBtn;

  @NonNull
  public final LinearLayout batchSettingDate;

  @NonNull
  public final TextView batchSettingDateTv;

  @NonNull
  public final LinearLayout batchSettingModel;

  @NonNull
  public final TextView batchSettingModelTv;

  @NonNull
  public final LinearLayout batchSettingNum;

  @NonNull
  public final EditText batchSettingNumEt;

  @NonNull
  public final View batchSettingNumLine;


  /**
   * This field and the seven after it are not checked in bind. The constructor fills them by
   * calling findViewById on the root once the required views are found.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final View llParent;

  @NonNull
  public final View rlN;

  @NonNull
  public final View statusLayout;

  @NonNull
  public final TextView tvEdt1;

  @NonNull
  public final TextView tvEdt2;

  @NonNull
  public final TextView tvTimeEdt;

  @NonNull
  public final View vLineEnd;
  /**
   * Only bind calls this constructor, and only after all eight arguments were found non-null.
   */
  private DialogDraftBatchSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchSettingBtn, @NonNull LinearLayout batchSettingDate,
      @NonNull TextView batchSettingDateTv, @NonNull LinearLayout batchSettingModel,
      @NonNull TextView batchSettingModelTv, @NonNull LinearLayout batchSettingNum,
      @NonNull EditText batchSettingNumEt, @NonNull View batchSettingNumLine) {
    this.rootView = rootView;
    this.batchSettingBtn = batchSettingBtn;
    this.batchSettingDate = batchSettingDate;
    this.batchSettingDateTv = batchSettingDateTv;
    this.batchSettingModel = batchSettingModel;
    this.batchSettingModelTv = batchSettingModelTv;
    this.batchSettingNum = batchSettingNum;
    this.batchSettingNumEt = batchSettingNumEt;
    this.batchSettingNumLine = batchSettingNumLine;
    // These lookups search the whole tree under rootView, after the eight required fields are
    // assigned. Their result is stored as returned, with no check.
    this.btnConfirm = rootView.findViewById(R.id.btnConfirm);
    this.llParent = rootView.findViewById(R.id.llParent);
    this.rlN = rootView.findViewById(R.id.rlN);
    this.statusLayout = rootView.findViewById(R.id.statusLayout);
    this.tvEdt1 = rootView.findViewById(R.id.tvEdt1);
    this.tvEdt2 = rootView.findViewById(R.id.tvEdt2);
    this.tvTimeEdt = rootView.findViewById(R.id.tvTimeEdt);
    this.vLineEnd = rootView.findViewById(R.id.vLineEnd);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftBatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftBatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent is still passed
    // so its layout params can be read. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_draft_batch_setting, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent here throws NullPointerException,
      // so callers that attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftBatchSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The id is set before each lookup. A break then leaves id naming the first view not found.
      // If batch_setting_date were absent, the three later lookups are skipped and id holds
      // R.id.batch_setting_date.
      id = R.id.batch_setting_btn;
      TextView batchSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingBtn == null) {
        break missingId;
      }

      id = R.id.batch_setting_date;
      LinearLayout batchSettingDate = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingDate == null) {
        break missingId;
      }

      id = R.id.batch_setting_date_tv;
      TextView batchSettingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingDateTv == null) {
        break missingId;
      }

      id = R.id.batch_setting_model;
      LinearLayout batchSettingModel = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingModel == null) {
        break missingId;
      }

      id = R.id.batch_setting_model_tv;
      TextView batchSettingModelTv = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingModelTv == null) {
        break missingId;
      }

      id = R.id.batch_setting_num;
      LinearLayout batchSettingNum = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingNum == null) {
        break missingId;
      }

      id = R.id.batch_setting_num_et;
      EditText batchSettingNumEt = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingNumEt == null) {
        break missingId;
      }

      id = R.id.batch_setting_num_line;
      View batchSettingNumLine = ViewBindings.findChildViewById(rootView, id);
      if (batchSettingNumLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogDraftBatchSettingBinding((LinearLayout) rootView, batchSettingBtn,
          batchSettingDate, batchSettingDateTv, batchSettingModel, batchSettingModelTv,
          batchSettingNum, batchSettingNumEt, batchSettingNumLine);
    }
    // Turns the numeric id left by the break into its full resource name, for example an entry
    // ending in id/batch_setting_date. The error then names the missing view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
