package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeWrapBinding implements ViewBinding {
  public final RelativeLayout root;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * customView is accepted but not stored, so only root and included are reachable here.
   */
  public RelativeWrapBinding(RelativeLayout root,
      app.view.binding.CommonLayoutBinding customView,
      app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
