package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.view.binding.CommonLayoutBinding;

public final class RelativeCustomBinding implements ViewBinding {
  public final RelativeLayout root;

  public final CommonLayoutBinding customView;

  public final CompatToolbarBinding included;

  /**
   * Both nested bindings are kept as given, so their views are reached through customView and
   * included.
   */
  public RelativeCustomBinding(RelativeLayout root, CommonLayoutBinding customView,
      CompatToolbarBinding included) {
    this.root = root;
    this.customView = customView;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
