package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearPlainBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * Only root is stored; container, startSection and endSection are accepted but not kept.
   */
  public LinearPlainBinding(LinearLayout root, LinearLayout container,
      LinearLayout startSection, LinearLayout endSection) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
