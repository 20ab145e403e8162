/*
 * Gives typed access to the linear_simple layout: an icon, a container, a text view and two check
 * views. inflate builds the layout and passes its root to bind, which also accepts a tree built
 * elsewhere. bind requires six ids, among them three item containers, and throws on the first one
 * it cannot find; the two check views are located by the constructor instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;


  /**
   * Typed as a plain View, so callers cast it for any subtype methods.
   */
  @NonNull
  public final View checkIcon;

  @NonNull
  public final TextView checkText;
  public LinearSimpleBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
      @NonNull final LinearLayout container, @NonNull final LinearLayout mallItemContainer2,
      @NonNull final LinearLayout mallItemContainer3,
      @NonNull final LinearLayout mallItemContainer4, @NonNull final TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
    // Found with findViewById on the root, which, unlike the child lookups in bind, also tests the
    // root itself; bind does not check R.id.checkIcon or R.id.checkText.
    this.checkIcon = rootView.findViewById(R.id.checkIcon);
    this.checkText = rootView.findViewById(R.id.checkText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_simple, parent, false);
    // true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // All three item containers must exist; a tree without R.id.mallItemContainer3 fails here
      // even when R.id.text is present.
      id = R.id.mallItemContainer2;
      LinearLayout mallItemContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (mallItemContainer2 == null) {
        break missingId;
      }

      id = R.id.mallItemContainer3;
      LinearLayout mallItemContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (mallItemContainer3 == null) {
        break missingId;
      }

      id = R.id.mallItemContainer4;
      LinearLayout mallItemContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (mallItemContainer4 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearSimpleBinding((LinearLayout) rootView, icon, container, mallItemContainer2, mallItemContainer3, mallItemContainer4, text);
    }
    // The message names the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
