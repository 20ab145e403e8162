package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding over a LinearLayout root with a RecyclerView list and a nested status toolbar binding.
 */
public final class ShelfBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CompatToolbarBinding status;

  public ShelfBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.list = list;
    this.status = status;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
