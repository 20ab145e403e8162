package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MaxHeightRecyclerView;

import d.d0.a;

/**
 * list is stored as a MaxHeightRecyclerView. Read the field rather than casting to keep that type.
 */
public final class LinearMaxHeightBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaxHeightRecyclerView list;

  public LinearMaxHeightBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView title, @NonNull final MaxHeightRecyclerView list) {
    this.rootView = rootView;
    this.title = title;
    this.list = list;
  }

  /**
   * Returns the root LinearLayout.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
