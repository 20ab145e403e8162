package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evvodex.vixs.bookreader.page.PageView;

import d.d0.a;

/**
 * page is the PageView. rightDrawer is a DrawerLayout field kept apart from the root. The
 * remaining holder fields are nested bindings.
 */
public final class DrawerPageBinding implements a {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LinearListBinding firstHolder;

  @NonNull
  public final PageView page;

  @NonNull
  public final LinearPlainBinding secondHolder;

  @NonNull
  public final CatalogBinding thirdHolder;

  @NonNull
  public final DrawerLayout rightDrawer;

  @NonNull
  public final AppBarToolbarBinding fourthHolder;

  public DrawerPageBinding(@NonNull final DrawerLayout rootView,
      @NonNull final LinearListBinding firstHolder, @NonNull final PageView page,
      @NonNull final LinearPlainBinding secondHolder, @NonNull final CatalogBinding thirdHolder,
      @NonNull final DrawerLayout rightDrawer, @NonNull final AppBarToolbarBinding fourthHolder) {
    this.rootView = rootView;
    this.firstHolder = firstHolder;
    this.page = page;
    this.secondHolder = secondHolder;
    this.thirdHolder = thirdHolder;
    this.rightDrawer = rightDrawer;
    this.fourthHolder = fourthHolder;
  }

  /**
   * Returns the root DrawerLayout.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
