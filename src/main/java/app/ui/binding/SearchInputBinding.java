/*
 * Binds base_edittext_include, a ConstraintLayout root with a MyEditText under
 * R.id.base_edittext_edit and a toolbar include under R.id.base_edittext_toolbar. Two paths build
 * it. The one-argument inflate inflates with no parent and repeats the lookups inline with
 * root.findViewById. The three-argument inflate delegates to bind, which uses
 * ViewBindings.findChildViewById. Both paths check the edit field first, throw a
 * NullPointerException naming the first absent id, and wrap the toolbar in CompatToolbarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MyEditText input;

  public final CompatToolbarBinding included;

  public SearchInputBinding(ConstraintLayout root, MyEditText input,
      CompatToolbarBinding included) {
    this.root = root;
    this.input = input;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SearchInputBinding inflate(LayoutInflater inflater) {
    // Passing null as the parent leaves the root without layout params derived from a container,
    // and this path never attaches it.
    View root = inflater.inflate(R.layout.base_edittext_include, null, false);
    // Holds the id of the last looked-up child, reported if that child is missing.
    int id;
    missingId: {
      id = R.id.base_edittext_edit;
      // root.findViewById also matches root itself, whereas bind's lookups search only below it. A
      // layout whose root carried one of these ids would pass here but not in bind.
      MyEditText input = root.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.base_edittext_toolbar;
      View included = root.findViewById(id);
      if (included == null) {
        break missingId;
      }
      CompatToolbarBinding binding_included = CompatToolbarBinding.bind(included);

      return new SearchInputBinding((ConstraintLayout) root, input, binding_included);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // This overload goes through bind, so it follows the children-only lookup rules, unlike the
    // one-argument inflate above.
    View root = inflater.inflate(R.layout.base_edittext_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_edittext_edit;
      MyEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.base_edittext_toolbar;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CompatToolbarBinding binding_included = CompatToolbarBinding.bind(included);
      return new SearchInputBinding((ConstraintLayout) rootView, input, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
