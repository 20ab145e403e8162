package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * Same fields as SearchInputBinding but with no inflate method, so callers pass views they have
 * already found.
 */
public final class EditTextIncludeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MyEditText input;

  public final CompatToolbarBinding included;

  public EditTextIncludeBinding(ConstraintLayout root, MyEditText input,
      CompatToolbarBinding included) {
    this.root = root;
    this.input = input;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
