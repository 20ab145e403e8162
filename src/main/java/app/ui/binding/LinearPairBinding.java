package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public final TextView subtitle;

  /**
   * container is accepted but not stored. title and subtitle share a type, so their order is
   * unchecked.
   */
  public LinearPairBinding(LinearLayout root, LinearLayout container, TextView title,
      TextView subtitle) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
