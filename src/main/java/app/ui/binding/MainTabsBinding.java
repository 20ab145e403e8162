/*
 * Binds the main_tabs layout, a LinearLayoutCompat that must contain a BottomNavigationView with
 * id bottomNav, a divider view and a ViewPagerSlide with id pager. bind finds the three in that
 * order. The constructor stores the navigation view in both bottomNavigationView and bottomNav and
 * the pager in both viewpager and pager, so each pair refers to one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evvodex.common.widget.ViewPagerSlide;
import com.evvodex.common.widget.bnv.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class MainTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * A plain View, so any view type with id divider passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPagerSlide viewpager;

  /**
   * The same object as bottomNavigationView, so state set through either field is visible through
   * the other.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The same object as viewpager.
   */
  @NonNull
  public final ViewPagerSlide pager;

  public MainTabsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View divider,
      @NonNull ViewPagerSlide viewpager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.divider = divider;
    this.viewpager = viewpager;
    this.bottomNav = bottomNavigationView;
    this.pager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerSlide viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }
      // Throws ClassCastException if the main_tabs root is not a LinearLayoutCompat.
      return new MainTabsBinding((LinearLayoutCompat) rootView, bottomNavigationView, divider, viewpager);
    }
    // A missing pager child gives the message 'Missing required view with ID: <package>:id/pager'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
