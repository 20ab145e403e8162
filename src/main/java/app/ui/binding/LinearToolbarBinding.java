/*
 * Gives typed access to the linear_toolbar layout: a nested RefreshListBinding, two icons and a
 * title. inflate builds the layout and passes its root to bind, which also accepts a tree built
 * elsewhere. bind resolves five ids in order, wraps the holder view first, and throws on the first
 * id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.CompatToolbar;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshListBinding holder;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView title;

  public LinearToolbarBinding(@NonNull final LinearLayout rootView,
      @NonNull final RefreshListBinding holder, @NonNull final CompatToolbar appBar,
      @NonNull final ImageView centerIcon, @NonNull final ImageView rightIcon,
      @NonNull final TextView centerText) {
    this.rootView = rootView;
    this.holder = holder;
    // backIcon holds the view found under R.id.centerIcon.
    this.backIcon = centerIcon;
    // moreIcon holds the view found under R.id.rightIcon.
    this.moreIcon = rightIcon;
    // title holds the view found under R.id.centerText.
    this.title = centerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_toolbar, parent, false);
    // true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      // Built from the view under R.id.holder before any other lookup in this method.
      RefreshListBinding binding_holder = RefreshListBinding.bind(holder);

      id = R.id.appBar;
      // The view under R.id.appBar must be a CompatToolbar; the lookup result is cast on
      // assignment, so another type throws ClassCastException.
      CompatToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearToolbarBinding((LinearLayout) rootView, binding_holder, appBar, centerIcon, rightIcon, centerText);
    }
    // If only the title view is missing, the message names R.id.centerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
