/*
 * Binds my_linear_panel, whose root is a MyLinearLayout containing another MyLinearLayout, five
 * LinearLayouts and two TextViews. bind requires eight children in order and throws on the first
 * one that is absent. The constructor also fetches nightModeView from root with findViewById. That
 * lookup is outside bind's checks, so that view does not affect whether bind succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.vixs.widget.MyLinearLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class MyLinearPanelBinding implements ViewBinding {
  public final MyLinearLayout root;

  public final MyLinearLayout secondaryPanel;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  /**
   * titleText is the TextView under R.id.novelAddCover. The one under R.id.firstLabel arrives as
   * the labelText parameter.
   */
  public final TextView titleText;


  @NonNull
  public final View nightModeView;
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
    this.nightModeView = root.findViewById(R.id.nightModeView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MyLinearPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLinearPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_linear_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLinearPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This MyLinearLayout has the same class as the root, but findChildViewById never returns
      // the root itself, so it must be a separate descendant.
      id = R.id.secondaryPanel;
      MyLinearLayout secondaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPanel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // row1 to row4 are LinearLayouts read from ids of the same names. Their order in the
      // constructor call decides which field gets which row.
      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.novelAddCover;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // container and labelText are passed positionally along with the stored views; this order
      // must match the constructor's parameter list.
      return new MyLinearPanelBinding((MyLinearLayout) rootView, secondaryPanel, container, row1, row2, row3, row4, labelText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
