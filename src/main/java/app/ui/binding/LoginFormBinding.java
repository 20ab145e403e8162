/*
 * Binds login_form, a ConstraintLayout screen with a CheckBox, two MyEditText inputs, two divider
 * views, an ImageView, two LinearLayouts, five TextViews and an included toolbar. bind looks up
 * fourteen ids in a fixed order, each one required, and throws a NullPointerException naming the
 * first one not found. The include is wrapped in CompatToolbarBinding only after every other view
 * has been found. The binding's final fields are set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LoginFormBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView labelText;

  public final CheckBox checkBox;

  public final MyEditText usernameInput;

  public final MyEditText passwordInput;

  /**
   * firstDivider and secondDivider are typed as plain View, so any view class under
   * R.id.firstDivider or R.id.secondDivider passes the lookup.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final ImageView icon;

  public final TextView hintText;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * Fifteen positional parameters, five of them TextViews and two of them MyEditTexts. bind's call
   * must follow this order exactly, because a swap between arguments of the same type still
   * compiles.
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

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // usernameInput and passwordInput are both MyEditText, so the type check cannot tell
      // R.id.usernameInput and R.id.passwordInput apart. Each is distinguished only by its id.
      id = R.id.usernameInput;
      MyEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      MyEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // contentRow, panel, tips1, tips2 and tips3 are checked like the rest, so a layout lacking
      // any of them cannot be bound.
      id = R.id.contentRow;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Reached only when all thirteen preceding views exist, so the toolbar's binding is never
      // built for a layout that fails an earlier check.
      app.ui.binding.CompatToolbarBinding binding_included = app.ui.binding.CompatToolbarBinding.bind(included);
      return new LoginFormBinding((ConstraintLayout) rootView, labelText, checkBox, usernameInput, passwordInput, firstDivider, secondDivider, icon, contentRow, panel, tips1, tips2, tips3, hintText, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
