package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;
import d.d0.a;

/**
 * Views of one RelativeLayout-rooted layout. Every reference is final and set once, so it never
 * changes for the life of this binding.
 */
public final class RelativeTripleBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RefreshListBinding holder;

  @NonNull
  public final CompatToolbarBinding content;

  public RelativeTripleBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RefreshListBinding holder, @NonNull final CompatToolbarBinding content) {
    this.rootView = rootView;
    this.holder = holder;
    this.content = content;
  }

  /**
   * Returns the same RelativeLayout held in rootView, widened to View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
