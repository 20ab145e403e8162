/*
 * Wraps the dialog_author_more_select layout, exposing five LinearLayout rows (delete, look,
 * novel, setting, sign) plus five View fields with ordinal names. Control runs from inflate to
 * bind to the private constructor. bind resolves the five rows in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * every row is present. The constructor then fills the ordinal fields from the root.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogAuthorMoreSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutLook;

  @NonNull
  public final LinearLayout layoutNovel;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutSign;


  /**
   * The five ordinal fields are typed as plain View and are filled in the constructor by
   * findViewById on the root, separately from the five rows that bind checks.
   */
  @NonNull
  public final View fifthActionLayout;

  @NonNull
  public final View firstActionLayout;

  @NonNull
  public final View fourthActionLayout;

  @NonNull
  public final View secondActionLayout;

  @NonNull
  public final View thirdActionLayout;
  /**
   * Only the root and the five rows come in as arguments, each already found by bind.
   */
  private DialogAuthorMoreSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutLook,
      @NonNull LinearLayout layoutNovel, @NonNull LinearLayout layoutSetting,
      @NonNull LinearLayout layoutSign) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutLook = layoutLook;
    this.layoutNovel = layoutNovel;
    this.layoutSetting = layoutSetting;
    this.layoutSign = layoutSign;
    this.fifthActionLayout = rootView.findViewById(R.id.fifthActionLayout);
    this.firstActionLayout = rootView.findViewById(R.id.firstActionLayout);
    this.fourthActionLayout = rootView.findViewById(R.id.fourthActionLayout);
    this.secondActionLayout = rootView.findViewById(R.id.secondActionLayout);
    this.thirdActionLayout = rootView.findViewById(R.id.thirdActionLayout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_author_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorMoreSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // For example, if layout_delete, layout_look and layout_novel are found but layout_setting is
    // not, id stays R.id.layout_setting and layout_sign is never searched.
    missingId: {
      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_look;
      LinearLayout layoutLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.layout_novel;
      LinearLayout layoutNovel = ViewBindings.findChildViewById(rootView, id);
      if (layoutNovel == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogAuthorMoreSelectBinding((LinearLayout) rootView, layoutDelete, layoutLook,
          layoutNovel, layoutSetting, layoutSign);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
