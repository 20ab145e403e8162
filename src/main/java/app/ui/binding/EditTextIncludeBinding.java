/*
 * Binds edit_text_include: a ConstraintLayout root, a MyEditText under R.id.input, and an included
 * toolbar under R.id.included that is wrapped in its own CompatToolbarBinding. bind resolves input
 * before the include, so an absent input is reported first. The toolbar's binding is created only
 * once its container view is known to exist.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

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

  @NonNull
  public static EditTextIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      // The view under R.id.input must be a MyEditText; a plain EditText there fails the implicit
      // cast.
      MyEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs after both presence checks have passed. Anything it throws propagates
      // as is, because only the null checks above feed the id-naming exception.
      CompatToolbarBinding binding_included = CompatToolbarBinding.bind(included);
      return new EditTextIncludeBinding((ConstraintLayout) rootView, input, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
