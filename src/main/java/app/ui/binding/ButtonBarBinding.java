/*
 * Binds the button_bar layout: a LinearLayout root with four Buttons and one ImageView. bind looks
 * up the five children in a fixed order and aborts at the first absent one with a
 * NullPointerException naming its id. Only after all five are found does it cast the root and
 * build the binding. Both inflate overloads only create the view tree and delegate to bind, so
 * every path applies the same checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ButtonBarBinding implements ViewBinding {
  public final LinearLayout root;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final ImageView icon;

  public ButtonBarBinding(LinearLayout root, Button firstButton, Button secondButton,
      Button thirdButton, Button fourthButton, ImageView icon) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent. The separate addView then attaches the root; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // thirdButton is read from R.id.authorBalanceTitle, not from an id named after the field.
      // The view there must be a Button, or the implicit cast on assignment fails with
      // ClassCastException.
      id = R.id.authorBalanceTitle;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      // The icon field comes from R.id.icon2.
      id = R.id.icon2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The arguments are positional and four of them are Buttons, so swapping two of them here
      // still compiles but wires the wrong view to a field.
      return new ButtonBarBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton, fourthButton, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
