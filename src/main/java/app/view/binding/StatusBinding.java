/*
 * Wraps the status layout: a LinearLayout root holding four required TextViews. bind looks them up
 * in the order first, fourth, second, third and throws NullPointerException naming the first one
 * it cannot find. The inflate methods inflate without attaching, optionally add the root to the
 * parent, then bind. The R class here comes from a different package than the other bindings use.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class StatusBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView firstText;

  @NonNull public final TextView fourthText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  /**
   * Parameters follow alphabetical field order (first, fourth, second, third), not numeric order,
   * so callers must pass them in that sequence.
   */
  public StatusBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView firstText,
      @NonNull TextView fourthText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the lookup that failed.
    missingId: {
      // id is assigned before each lookup so the error message names that exact view.
      id = R.id.firstText;
      // Unlike View.findViewById, this skips the root itself and searches inside the root's
      // children.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      // The LinearLayout cast happens only after all four views are found; a different root type
      // then throws ClassCastException.
      return new StatusBinding((LinearLayout) rootView, firstText, fourthText, secondText, thirdText);
    }
    // With firstText and secondText both missing, only firstText is reported, because the search
    // stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
