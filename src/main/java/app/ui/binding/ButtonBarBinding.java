package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
  public final LinearLayout root;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final ImageView icon;

  /**
   * Four buttons and an icon are stored in argument order. Swapping two Button arguments still
   * compiles, because they share a type.
   */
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
}
