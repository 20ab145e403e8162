package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PlainLinearBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * Only root is kept; container is accepted but not stored.
   */
  public PlainLinearBinding(LinearLayout root, LinearLayout container) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
