/*
 * Binds the constraint_text2 layout, which nests three included layouts alongside two TextViews.
 * bind looks up lottieLayout, titleText, customView, included and subtitle in that order. Each
 * container is wrapped by its own binding class (LottieLayoutBinding, CommonLayoutBinding,
 * CompatToolbarBinding) as soon as it is found, so those nested binds run interleaved with the
 * remaining lookups. A null at any step ends the block, and the exception reports the id being
 * tried.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintTextBinding2 implements ViewBinding {
  public final ConstraintLayout root;

  public final app.view.binding.LottieLayoutBinding lottieLayout;

  public final TextView titleText;

  public final app.ui.binding.CompatToolbarBinding included;

  public final TextView subtitle;

  /**
   * Parameter order differs from field order: customView sits between titleText and included, and
   * bind must pass the arguments in exactly this sequence.
   */
  public ConstraintTextBinding2(ConstraintLayout root,
      app.view.binding.LottieLayoutBinding lottieLayout, TextView titleText,
      app.view.binding.CommonLayoutBinding customView,
      app.ui.binding.CompatToolbarBinding included, TextView subtitle) {
    this.root = root;
    this.lottieLayout = lottieLayout;
    this.titleText = titleText;
    this.included = included;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieLayout;
      View lottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout == null) {
        break missingId;
      }
      // This runs before titleText is looked up, so an exception raised by
      // LottieLayoutBinding.bind preempts every check that follows.
      app.view.binding.LottieLayoutBinding binding_lottieLayout = app.view.binding.LottieLayoutBinding.bind(lottieLayout);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // customView is required even though no field of this class is typed for it; if
      // R.id.customView is absent, bind throws with that id.
      id = R.id.customView;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }
      app.view.binding.CommonLayoutBinding binding_customView = app.view.binding.CommonLayoutBinding.bind(customView);

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The toolbar binding is built before subtitle is checked, so it is created even when bind
      // ends up throwing for R.id.subtitle.
      app.ui.binding.CompatToolbarBinding binding_included = app.ui.binding.CompatToolbarBinding.bind(included);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      return new ConstraintTextBinding2((ConstraintLayout) rootView, binding_lottieLayout, titleText, binding_customView, binding_included, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
