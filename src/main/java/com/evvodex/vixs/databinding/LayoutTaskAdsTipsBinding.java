/*
 * Binds the layout_task_ads_tips layout, whose root must be a LinearLayout. bind checks three
 * descendants in order (iconImage, centerTipsText, then tipsText) and either builds the binding or
 * throws naming the first one absent. The constructor then fetches three more views by id without
 * checking them.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.CenterTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutTaskAdsTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView centerTipsText;

  @NonNull
  public final CenterTextView tipsText;


  @NonNull
  public final View adsTipsClose;

  @NonNull
  public final TextView adsTipsTitle;

  @NonNull
  public final TextView adsTipsWatch;
  /**
   * Public, so it can also be called with views not obtained through bind. The three adsTips
   * fields are resolved with findViewById on rootView, which also matches rootView itself and
   * yields null when nothing in the tree carries the id.
   */
  public LayoutTaskAdsTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView centerTipsText, @NonNull CenterTextView tipsText) {
    this.rootView = rootView;
    this.centerTipsText = centerTipsText;
    this.tipsText = tipsText;
    this.adsTipsClose = rootView.findViewById(R.id.adsTipsClose);
    this.adsTipsTitle = rootView.findViewById(R.id.adsTipsTitle);
    this.adsTipsWatch = rootView.findViewById(R.id.adsTipsWatch);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskAdsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskAdsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_ads_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskAdsTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the failing id. Example:
    // iconImage found but centerTipsText absent leaves id at R.id.centerTipsText, and the message
    // ends with that resource name.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.centerTipsText;
      TextView centerTipsText = ViewBindings.findChildViewById(rootView, id);
      if (centerTipsText == null) {
        break missingId;
      }

      id = R.id.tipsText;
      CenterTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }
      // The LinearLayout cast comes after all three lookups, so a root of another type that has
      // every id fails with ClassCastException rather than the missing-view message.
      return new LayoutTaskAdsTipsBinding((LinearLayout) rootView, iconImage, centerTipsText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
