package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evvodex.common.widget.ViewPagerSlide;
import com.evvodex.common.widget.bnv.BottomNavigationView;

/**
 * Binding for a LinearLayoutCompat root with a bottom navigation view, a divider and a
 * ViewPagerSlide pager.
 */
public final class MainTabsBinding implements d.d0.a {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPagerSlide viewpager;

  public MainTabsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View divider,
      @NonNull ViewPagerSlide viewpager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.divider = divider;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
