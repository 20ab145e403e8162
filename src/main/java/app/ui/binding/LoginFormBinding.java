package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * ConstraintLayout-rooted form with two inputs, a check box, an icon and an included toolbar.
 */
public final class LoginFormBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView labelText;

  public final CheckBox checkBox;

  public final MyEditText usernameInput;

  public final MyEditText passwordInput;

  public final View firstDivider;

  public final View secondDivider;

  public final ImageView icon;

  public final TextView hintText;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * contentRow, panel and tips1 to tips3 are accepted but not stored. usernameInput and
   * passwordInput share a type, as do the two dividers, so swapping either pair still compiles.
   */
  public LoginFormBinding(ConstraintLayout root, TextView labelText, CheckBox checkBox,
      MyEditText usernameInput, MyEditText passwordInput, View firstDivider,
      View secondDivider, ImageView icon, LinearLayout contentRow, LinearLayout panel,
      TextView tips1, TextView tips2, TextView tips3, TextView hintText,
      app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.labelText = labelText;
    this.checkBox = checkBox;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.icon = icon;
    this.hintText = hintText;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
