package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressPanelBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ProgressBar progress;

  public final TextView titleText;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  /**
   * footerText is accepted but not stored. text1 to text3 are stored by position, so argument
   * order decides which view each field names.
   */
  public ProgressPanelBinding(ConstraintLayout root, ProgressBar progress, TextView titleText,
      LinearLayout row1, LinearLayout row2, TextView text1, TextView text2,
      TextView text3, TextView footerText) {
    this.root = root;
    this.progress = progress;
    this.titleText = titleText;
    this.row1 = row1;
    this.row2 = row2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
