package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.RefreshListBinding;
import d.d0.a;

/**
 * holder is the nested CompatToolbarBinding passed last, and list is the RecyclerView passed
 * second.
 */
public final class LinearRecyclerBinding2 implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CompatToolbarBinding holder;

  public LinearRecyclerBinding2(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView list, @NonNull final RefreshListBinding compatHolder,
      @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.list = list;
    this.holder = holder;
  }

  /**
   * Returns the LinearLayout root unchanged.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
