/*
 * Holds direct references to the views of the app_bar_toolbar layout, so callers get them without
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * commentLayout, settingLayout and includeToolbar below the root, in that order, and stops at the
 * first one it cannot find. Only when all three are found is the root cast to AppBarLayout and the
 * binding built, with its final fields set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.evvodex.common.widget.CompatToolbar;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class AppBarToolbarBinding implements ViewBinding {
  public final AppBarLayout root;

  /**
   * Holds the LinearLayout found under R.id.commentLayout.
   */
  public final LinearLayout firstLayout;

  /**
   * Holds the LinearLayout found under R.id.settingLayout.
   */
  public final LinearLayout secondLayout;

  public final CompatToolbar toolbar;

  public AppBarToolbarBinding(AppBarLayout root, LinearLayout firstLayout,
      LinearLayout secondLayout, CompatToolbar toolbar) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AppBarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params for the root. Attaching is done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves the failing id in it for the message
    // after the block. The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.commentLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new AppBarToolbarBinding((AppBarLayout) rootView, firstLayout, secondLayout, toolbar);
    }
    // getResourceName turns the failing id into its full resource name; for example, a failed
    // settingLayout lookup gives a name ending in id/settingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
