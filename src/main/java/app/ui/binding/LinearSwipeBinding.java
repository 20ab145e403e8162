package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.swipeback.SwipeRecyclerView;

import d.d0.a;

/**
 * list is a SwipeRecyclerView. holder is a nested binding, so its views are reached through it.
 */
public final class LinearSwipeBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintTwoTextBinding holder;

  @NonNull
  public final SwipeRecyclerView list;

  public LinearSwipeBinding(@NonNull final LinearLayout rootView,
      @NonNull final ConstraintTwoTextBinding holder, @NonNull final SwipeRecyclerView list) {
    this.rootView = rootView;
    this.holder = holder;
    this.list = list;
  }

  /**
   * Returns rootView unchanged.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
