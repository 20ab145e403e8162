package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import d.d0.a;

/**
 * Has the same field names and types as RelativeSwipeListBinding. Java still treats the two as
 * unrelated types, so one cannot stand in for the other.
 */
public final class RelativeSwipeBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLinearBinding2 holder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  public RelativeSwipeBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ConstraintLinearBinding2 holder, @NonNull final RecyclerView list,
      @NonNull final SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.holder = holder;
    this.list = list;
    this.refresh = refresh;
  }

  /**
   * Returns the RelativeLayout root, not the refresh layout.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
