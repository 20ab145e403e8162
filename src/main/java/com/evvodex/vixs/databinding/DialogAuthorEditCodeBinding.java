/*
 * Wraps the dialog_author_edit_code layout, giving typed access to its LinearLayout root and its
 * cancel, confirm and content text views. Callers either inflate the layout through inflate, which
 * passes the new root to bind, or hand an existing view to bind directly. bind checks the three
 * required children and throws before any binding object is created if one is absent.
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

public final class DialogAuthorEditCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;


  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView confirmButton;
  /**
   * cancelButton and confirmButton hold the same view objects as btnCancel and btnConfirm, while
   * codeText is looked up by id under the root when the binding is built.
   */
  private DialogAuthorEditCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.cancelButton = btnCancel;
    this.codeText = rootView.findViewById(R.id.codeText);
    this.confirmButton = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // gets the right view; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_author_edit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorEditCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new DialogAuthorEditCodeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvContent);
    }
    // For example, if btn_cancel is found but btn_confirm is not, id still holds R.id.btn_confirm,
    // so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
