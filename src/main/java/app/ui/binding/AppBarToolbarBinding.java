package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.evvodex.common.widget.CompatToolbar;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted at an AppBarLayout. Arguments go to fields in the order they are passed, with no
 * null checks.
 */
public final class AppBarToolbarBinding implements ViewBinding {
  public final AppBarLayout root;

  public final LinearLayout firstLayout;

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
}
