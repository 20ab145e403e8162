/*
 * Binds the dialog_author_bill_filter layout to typed fields: bind checks six views, and the
 * constructor looks up six more without checks. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind walks its six ids in order and throws a NullPointerException
 * carrying the resource name of the first view it cannot find. getRoot exposes the whole tree
 * through the LinearLayout held in rootView.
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

public final class DialogAuthorBillFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authorBillFilterBack;

  @NonNull
  public final RecyclerView authorBillFilterType;

  @NonNull
  public final TextView billFilterDateEnd;

  @NonNull
  public final TextView billFilterDateStart;

  @NonNull
  public final TextView billFilterOk;

  @NonNull
  public final TextView billFilterReset;


  /**
   * This field and the five below it are set by unchecked findViewById calls in the constructor; a
   * layout without one of these ids still binds, leaving that field null.
   */
  @NonNull
  public final View confirmView;

  @NonNull
  public final TextView endDateView;

  @NonNull
  public final View imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View resetView;

  @NonNull
  public final TextView startDateView;
  private DialogAuthorBillFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authorBillFilterBack, @NonNull RecyclerView authorBillFilterType,
      @NonNull TextView billFilterDateEnd, @NonNull TextView billFilterDateStart,
      @NonNull TextView billFilterOk, @NonNull TextView billFilterReset) {
    this.rootView = rootView;
    this.authorBillFilterBack = authorBillFilterBack;
    this.authorBillFilterType = authorBillFilterType;
    this.billFilterDateEnd = billFilterDateEnd;
    this.billFilterDateStart = billFilterDateStart;
    this.billFilterOk = billFilterOk;
    this.billFilterReset = billFilterReset;
    // findViewById here also matches rootView itself, unlike bind's child-only search, and each
    // field receives only the view carrying its own id.
    this.confirmView = rootView.findViewById(R.id.confirmView);
    this.endDateView = rootView.findViewById(R.id.endDateView);
    this.imageView = rootView.findViewById(R.id.imageView);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.resetView = rootView.findViewById(R.id.resetView);
    this.startDateView = rootView.findViewById(R.id.startDateView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorBillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorBillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only takes layout params from parent; the addView below
    // attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_author_bill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorBillFilterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the failure path knows which view was missing.
    int id;
    // The first null result breaks out of this block. For example, if bill_filter_ok is absent,
    // the first four lookups succeed, id is left at R.id.bill_filter_ok, and bill_filter_reset is
    // never searched.
    missingId: {
      id = R.id.author_bill_filter_back;
      ImageView authorBillFilterBack = ViewBindings.findChildViewById(rootView, id);
      if (authorBillFilterBack == null) {
        break missingId;
      }

      id = R.id.author_bill_filter_type;
      RecyclerView authorBillFilterType = ViewBindings.findChildViewById(rootView, id);
      if (authorBillFilterType == null) {
        break missingId;
      }

      id = R.id.bill_filter_date_end;
      TextView billFilterDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (billFilterDateEnd == null) {
        break missingId;
      }

      id = R.id.bill_filter_date_start;
      TextView billFilterDateStart = ViewBindings.findChildViewById(rootView, id);
      if (billFilterDateStart == null) {
        break missingId;
      }

      id = R.id.bill_filter_ok;
      TextView billFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (billFilterOk == null) {
        break missingId;
      }

      id = R.id.bill_filter_reset;
      TextView billFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (billFilterReset == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires the root to be a
      // LinearLayout.
      return new DialogAuthorBillFilterBinding((LinearLayout) rootView, authorBillFilterBack,
          authorBillFilterType, billFilterDateEnd, billFilterDateStart, billFilterOk,
          billFilterReset);
    }
    // The resource name in package:type/entry form makes the exception identify the view by its
    // layout id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
