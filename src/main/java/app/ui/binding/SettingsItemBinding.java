/*
 * Binds the settings_item layout, a ConstraintLayout that must contain a TextView with id title, a
 * TextView with id secondText2 stored as tv, and a vToolbar child wrapped through
 * CompatToolbarBinding.bind. Both inflate overloads end in bind, which checks these three ids in
 * that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Filled from the child with id secondText2.
   */
  @NonNull
  public final TextView tv;

  /**
   * Holds the CompatToolbarBinding built from the vToolbar child.
   */
  @NonNull
  public final CompatToolbarBinding vToolbar;

  public SettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView tv, @NonNull CompatToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.title = title;
    this.tv = tv;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is false, which keeps the returned view the settings_item root, as bind
    // requires.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.secondText2;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Runs only after title and secondText2 are found, as the last step before construction.
      CompatToolbarBinding binding_vToolbar = CompatToolbarBinding.bind(vToolbar);
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SettingsItemBinding((ConstraintLayout) rootView, title, tv, binding_vToolbar);
    }
    // A missing secondText2 child gives the message 'Missing required view with ID:
    // <package>:id/secondText2'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
