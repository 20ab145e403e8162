package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.d0.a;

/**
 * Root RelativeLayout with an image and a list. Both references are final and never change after
 * construction.
 */
public final class RelativeRecyclerBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  public RelativeRecyclerBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView image, @NonNull final RecyclerView list,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.image = image;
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
