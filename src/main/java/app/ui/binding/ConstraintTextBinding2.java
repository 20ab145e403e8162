package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding2 implements ViewBinding {
  public final ConstraintLayout root;

  public final app.view.binding.LottieLayoutBinding lottieLayout;

  public final TextView titleText;

  public final app.ui.binding.CompatToolbarBinding included;

  public final TextView subtitle;

  /**
   * customView is accepted but not stored, and the other five arguments become fields.
   * lottieLayout and included are nested bindings kept as given.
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
}
