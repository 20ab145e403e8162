package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.d0.a;

/**
 * Minimal binding: a root RelativeLayout and one RecyclerView, both final.
 */
public final class RelativeListBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  public RelativeListBinding(@NonNull final RelativeLayout rootView,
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
