package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Title and subtitle share a type, so passing them in the wrong order still compiles.
   */
  public DualTextBinding(LinearLayout root, TextView title, TextView subtitle) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
