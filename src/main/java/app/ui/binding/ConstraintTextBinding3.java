/*
 * Gives typed access to two text views and a nested toolbar binding from the constraint_text3
 * layout. inflate builds the layout and passes its root to bind, which can also be called on a
 * tree built elsewhere. bind resolves five ids in order, wraps the holder view in a
 * CompatToolbarBinding as soon as it is found, and throws on the first id it cannot find.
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


public final class ConstraintTextBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through this object.
   */
  @NonNull
  public final CompatToolbarBinding holder;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ConstraintTextBinding3(@NonNull final ConstraintLayout rootView,
      @NonNull final CompatToolbarBinding holder, @NonNull final TextView firstText,
      @NonNull final TextView secondText, @NonNull final TextView tagText,
      @NonNull final TextView expiredTime) {
    this.rootView = rootView;
    this.holder = holder;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.constraint_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      // Built right after the holder is found and before any text view is looked up.
      CompatToolbarBinding binding_holder = CompatToolbarBinding.bind(holder);

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The view passed on as tagText lives under R.id.thirdText2, so bind fails if that id is
      // absent.
      id = R.id.thirdText2;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.expiredTime;
      TextView expiredTime = ViewBindings.findChildViewById(rootView, id);
      if (expiredTime == null) {
        break missingId;
      }
      return new ConstraintTextBinding3((ConstraintLayout) rootView, binding_holder, firstText, secondText, tagText, expiredTime);
    }
    // On any break, id still holds the last id tried, e.g. R.id.expiredTime when only that view is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
