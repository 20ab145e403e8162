package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvodex.common.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView icon;

  public final TabLayout tabs;

  public final NoScrollViewPager pager;

  /**
   * The icon field takes the dragView argument. included is accepted but not stored, so the
   * toolbar is not reachable through this binding.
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
}
