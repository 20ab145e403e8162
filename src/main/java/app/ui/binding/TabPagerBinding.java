/*
 * Binds tab_pager, a RelativeLayout root with an ImageView under R.id.dragView, a TabLayout, a
 * toolbar include and a NoScrollViewPager. bind checks dragView, tabs, included and pager in that
 * order and throws a NullPointerException naming the first id that is absent. The include is
 * wrapped in CompatToolbarBinding before the pager is looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvodex.common.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class TabPagerBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * icon is the ImageView found under R.id.dragView.
   */
  public final ImageView icon;

  public final TabLayout tabs;

  public final NoScrollViewPager pager;

  /**
   * The toolbar binding is passed fourth, between tabs and pager, matching the order of bind's
   * lookups.
   */
  public TabPagerBinding(RelativeLayout root, ImageView dragView, TabLayout tabs,
      app.ui.binding.CompatToolbarBinding included, NoScrollViewPager pager) {
    this.root = root;
    this.icon = dragView;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dragView;
      ImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Because this precedes the pager lookup, CompatToolbarBinding.bind runs even when
      // R.id.pager is absent and bind then throws.
      app.ui.binding.CompatToolbarBinding binding_included = app.ui.binding.CompatToolbarBinding.bind(included);

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      return new TabPagerBinding((RelativeLayout) rootView, dragView, tabs, binding_included, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
