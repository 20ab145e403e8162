/*
 * Binds the dialog_author_ai_type_setting layout to typed TextView fields, with inflate producing
 * the view tree and passing it to bind. bind requires au_setting_background, au_setting_goods and
 * au_setting_people, checked in that order, and throws a NullPointerException naming the first one
 * absent. The six option and type TextViews are looked up afterwards in the constructor without
 * any check.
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

public final class DialogAuthorAiTypeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auSettingBackground;

  @NonNull
  public final TextView auSettingGoods;

  @NonNull
  public final TextView auSettingPeople;


  /**
   * This field and the five after it come from unchecked findViewById calls in the constructor, so
   * each is null when the layout lacks its id; bind verifies only the three au_setting views.
   */
  @NonNull
  public final TextView optionOne;

  @NonNull
  public final TextView optionThree;

  @NonNull
  public final TextView optionTwo;

  @NonNull
  public final TextView tvTypeFirst;

  @NonNull
  public final TextView tvTypeSecond;

  @NonNull
  public final TextView tvTypeThird;
  private DialogAuthorAiTypeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auSettingBackground, @NonNull TextView auSettingGoods,
      @NonNull TextView auSettingPeople) {
    this.rootView = rootView;
    this.auSettingBackground = auSettingBackground;
    this.auSettingGoods = auSettingGoods;
    this.auSettingPeople = auSettingPeople;
    this.optionOne = rootView.findViewById(R.id.optionOne);
    this.optionThree = rootView.findViewById(R.id.optionThree);
    this.optionTwo = rootView.findViewById(R.id.optionTwo);
    this.tvTypeFirst = rootView.findViewById(R.id.tvTypeFirst);
    this.tvTypeSecond = rootView.findViewById(R.id.tvTypeSecond);
    this.tvTypeThird = rootView.findViewById(R.id.tvTypeThird);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorAiTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorAiTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_author_ai_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorAiTypeSettingBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to it. For example, if
    // au_setting_goods is absent, id ends as R.id.au_setting_goods, au_setting_people is never
    // looked up, and the message names au_setting_goods.
    missingId: {
      id = R.id.au_setting_background;
      TextView auSettingBackground = ViewBindings.findChildViewById(rootView, id);
      if (auSettingBackground == null) {
        break missingId;
      }

      id = R.id.au_setting_goods;
      TextView auSettingGoods = ViewBindings.findChildViewById(rootView, id);
      if (auSettingGoods == null) {
        break missingId;
      }

      id = R.id.au_setting_people;
      TextView auSettingPeople = ViewBindings.findChildViewById(rootView, id);
      if (auSettingPeople == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogAuthorAiTypeSettingBinding((LinearLayout) rootView, auSettingBackground,
          auSettingGoods, auSettingPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
