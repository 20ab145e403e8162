package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.vixs.widget.MyLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MyLinearPanelBinding implements ViewBinding {
  public final MyLinearLayout root;

  public final MyLinearLayout secondaryPanel;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final TextView titleText;

  /**
   * container and labelText are accepted but not stored. row1 to row4 are stored by position, so
   * argument order decides which row each field names.
   */
  public MyLinearPanelBinding(MyLinearLayout root, MyLinearLayout secondaryPanel,
      LinearLayout container, LinearLayout row1, LinearLayout row2, LinearLayout row3,
      LinearLayout row4, TextView labelText, TextView titleText) {
    this.root = root;
    this.secondaryPanel = secondaryPanel;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
