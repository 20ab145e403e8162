/*
 * Gives typed access to the linear_text layout: an icon, a container, a text view and two
 * selection views. inflate builds the layout and passes its root to bind, which also accepts a
 * tree built elsewhere. bind requires five ids and throws on the first one it cannot find; the two
 * selection views are located by the constructor instead.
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


public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;


  @NonNull
  public final TextView selectText;

  /**
   * Typed as a plain View, so callers cast it for subtype methods.
   */
  @NonNull
  public final View selectView;
  public LinearTextBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
      @NonNull final LinearLayout container, @NonNull final LinearLayout linearLayout2,
      @NonNull final LinearLayout mallItemContainer, @NonNull final TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
    // Found with findViewById on the root, which also tests the root itself, unlike the child
    // lookups in bind; bind does not check R.id.selectText or R.id.selectView.
    this.selectText = rootView.findViewById(R.id.selectText);
    this.selectView = rootView.findViewById(R.id.selectView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_text, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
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

      // R.id.linearLayout2 and R.id.mallItemContainer both have to exist for bind to succeed.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mallItemContainer;
      LinearLayout mallItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallItemContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearTextBinding((LinearLayout) rootView, icon, container, linearLayout2, mallItemContainer, text);
    }
    // The message names the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
