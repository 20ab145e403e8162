package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Root and all three children are LinearLayout, so constructor argument order alone decides which
 * field gets which view.
 */
public final class FilterBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout finished;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final LinearLayout wordCount;

  public FilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout finished,
      @NonNull LinearLayout order, @NonNull LinearLayout wordCount) {
    this.rootView = rootView;
    this.finished = finished;
    this.order = order;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
