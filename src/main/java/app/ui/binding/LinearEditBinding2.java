package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.widget.MyEditText;

import d.d0.a;

/**
 * holder is a nested CompatToolbarBinding, not a view, so its widgets are reached through it.
 * firstEdit and secondEdit share a type, so argument order alone decides which is which.
 */
public final class LinearEditBinding2 implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyEditText firstEdit;

  @NonNull
  public final MyEditText secondEdit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CompatToolbarBinding holder;

  public LinearEditBinding2(@NonNull final LinearLayout rootView,
      @NonNull final MyEditText firstEdit, @NonNull final MyEditText secondEdit,
      @NonNull final TextView firstTitle, @NonNull final TextView secondTitle,
      @NonNull final RecyclerView list, @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.list = list;
    this.holder = holder;
  }

  /**
   * Returns the root LinearLayout as a View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
