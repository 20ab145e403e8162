package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and one title TextView, both set once.
 */
public final class LinearTitleBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public LinearTitleBinding(LinearLayout root, TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
