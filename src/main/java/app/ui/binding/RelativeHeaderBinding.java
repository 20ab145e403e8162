package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeHeaderBinding implements ViewBinding {
  public final RelativeLayout root;

  public final CompatToolbarBinding included;

  /**
   * customView is accepted but not stored, so only root and included are reachable here.
   */
  public RelativeHeaderBinding(RelativeLayout root,
      app.view.binding.CommonLayoutBinding customView, CompatToolbarBinding included) {
    this.root = root;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
