package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearStubBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * Only root is kept; label is accepted but not stored.
   */
  public LinearStubBinding(LinearLayout root, TextView label) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
