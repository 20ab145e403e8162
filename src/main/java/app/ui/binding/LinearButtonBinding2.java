package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonBinding2 implements ViewBinding {
  public final LinearLayout root;

  public final Button actionButton;

  public final LinearLayout contentRow;

  public final TextView messageText;

  /**
   * labelText is accepted but not stored. Because messageText follows it, an argument shifted by
   * one still compiles as a TextView.
   */
  public LinearButtonBinding2(LinearLayout root, Button actionButton,
      LinearLayout contentRow, TextView labelText, TextView messageText) {
    this.root = root;
    this.actionButton = actionButton;
    this.contentRow = contentRow;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
