package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import d.d0.a;

/**
 * Same shape as RelativeSwipeBinding but a distinct type. holder is a nested binding, and refresh
 * is the SwipeRefreshLayout.
 */
public final class RelativeSwipeListBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLinearBinding2 holder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  public RelativeSwipeListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ConstraintLinearBinding2 holder, @NonNull final RecyclerView list,
      @NonNull final SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.holder = holder;
    this.list = list;
    this.refresh = refresh;
  }

  /**
   * Returns the root RelativeLayout, not refresh.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
