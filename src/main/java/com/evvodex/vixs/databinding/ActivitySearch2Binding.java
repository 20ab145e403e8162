/*
 * Maps the activity_search2 layout. Under a RelativeLayout root these are a FrameLayout, a back
 * image, a RecyclerView, a search text view, a MyEditText, a clear image and a divider. The
 * inflate overloads produce the root and call bind. bind checks seven children by id in a fixed
 * order and returns the binding only when all exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final ImageView clearImageView;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyEditText editText;

  /**
   * The constructor takes frameLayout first and editText after searchTextView, which differs from
   * the field order; bind mirrors this signature.
   */
  public ActivitySearch2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView backImageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchTextView,
      @NonNull MyEditText editText, @NonNull ImageView clearImageView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.recyclerView = recyclerView;
    this.searchTextView = searchTextView;
    this.clearImageView = clearImageView;
    this.dividerView = dividerView;
    this.frameLayout = frameLayout;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attachment happens in the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    int id;
    // For example, if frameLayout and backImageView exist but recyclerView does not, the third
    // check breaks with id equal to R.id.recyclerView. The later lookups are never tried.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      return new ActivitySearch2Binding((RelativeLayout) rootView, frameLayout, backImageView, recyclerView, searchTextView, editText, clearImageView, dividerView);
    }
    // The local String shares its name with the block label. Java keeps labels and variables in
    // separate namespaces, so both are legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
