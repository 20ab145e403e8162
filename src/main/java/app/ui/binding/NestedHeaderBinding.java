package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class NestedHeaderBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public final LinearGridBinding gridBinding;

  /**
   * gridBinding is kept as given, so its four rows are reached through it rather than as direct
   * fields.
   */
  public NestedHeaderBinding(LinearLayout root, TextView title,
      LinearGridBinding gridBinding) {
    this.root = root;
    this.title = title;
    this.gridBinding = gridBinding;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
