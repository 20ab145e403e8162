package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.d0.a;

/**
 * Minimal binding: a root LinearLayout and one RecyclerView, both final.
 */
public final class LinearListBinding2 implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  public LinearListBinding2(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  /**
   * Returns rootView as a View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
