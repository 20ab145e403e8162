package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.bookreader.view.CustomUnlockLoginComicView;

import d.d0.a;

/**
 * rootView and rightDrawer are both DrawerLayouts, so use the field for the role you need rather
 * than its type. Most other fields are nested bindings whose views are reached through them.
 */
public final class DrawerReaderBinding implements a {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout rightDrawer;

  @NonNull
  public final FilterBinding firstHolder;

  @NonNull
  public final LoadingBinding secondHolder;

  @NonNull
  public final LinearBinding thirdHolder;

  @NonNull
  public final CouponBinding fourthHolder;

  @NonNull
  public final ResizableImageBinding fifthHolder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CatalogBinding sixthHolder;

  @NonNull
  public final CustomUnlockLoginComicView loginView;

  public DrawerReaderBinding(@NonNull final DrawerLayout rootView,
      @NonNull final DrawerLayout rightDrawer, @NonNull final FilterBinding firstHolder,
      @NonNull final LoadingBinding secondHolder, @NonNull final LinearBinding thirdHolder,
      @NonNull final CouponBinding fourthHolder, @NonNull final ResizableImageBinding fifthHolder,
      @NonNull final RecyclerView list, @NonNull final CatalogBinding sixthHolder,
      @NonNull final CustomUnlockLoginComicView loginView) {
    this.rootView = rootView;
    this.rightDrawer = rightDrawer;
    this.firstHolder = firstHolder;
    this.secondHolder = secondHolder;
    this.thirdHolder = thirdHolder;
    this.fourthHolder = fourthHolder;
    this.fifthHolder = fifthHolder;
    this.list = list;
    this.sixthHolder = sixthHolder;
    this.loginView = loginView;
  }

  /**
   * Returns the root DrawerLayout, which is a separate field from rightDrawer.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
