/*
 * Holds typed references to the root LinearLayout of the layout_ai_result layout and its five
 * TextView children. The inflate methods build the view tree and pass it to bind, which is also
 * the entry point for a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and throws if one is missing, so a returned object has all five references set.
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

public final class LayoutAiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiBack;

  @NonNull
  public final TextView aiCheckCopy;

  @NonNull
  public final TextView aiInsert;

  @NonNull
  public final TextView aiResult;

  @NonNull
  public final TextView aiResultRebuild;

  private LayoutAiResultBinding(@NonNull LinearLayout rootView, @NonNull TextView aiBack,
      @NonNull TextView aiCheckCopy, @NonNull TextView aiInsert, @NonNull TextView aiResult,
      @NonNull TextView aiResultRebuild) {
    this.rootView = rootView;
    this.aiBack = aiBack;
    this.aiCheckCopy = aiCheckCopy;
    this.aiInsert = aiInsert;
    this.aiResult = aiResult;
    this.aiResultRebuild = aiResultRebuild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if asked for, happens through
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, starting with ai_back, and id is set before each search, so the
    // first missing view is the one reported; if ai_insert is missing after ai_back and
    // ai_check_copy were found, ai_insert is named and the last two lookups are skipped.
    missingId: {
      id = R.id.ai_back;
      TextView aiBack = ViewBindings.findChildViewById(rootView, id);
      if (aiBack == null) {
        break missingId;
      }

      id = R.id.ai_check_copy;
      TextView aiCheckCopy = ViewBindings.findChildViewById(rootView, id);
      if (aiCheckCopy == null) {
        break missingId;
      }

      id = R.id.ai_insert;
      TextView aiInsert = ViewBindings.findChildViewById(rootView, id);
      if (aiInsert == null) {
        break missingId;
      }

      id = R.id.ai_result;
      TextView aiResult = ViewBindings.findChildViewById(rootView, id);
      if (aiResult == null) {
        break missingId;
      }

      id = R.id.ai_result_rebuild;
      TextView aiResultRebuild = ViewBindings.findChildViewById(rootView, id);
      if (aiResultRebuild == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new LayoutAiResultBinding((LinearLayout) rootView, aiBack, aiCheckCopy, aiInsert,
          aiResult, aiResultRebuild);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
