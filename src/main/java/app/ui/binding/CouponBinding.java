package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding over a LinearLayout root with an icon, a text view and left, middle and right
 * LinearLayout sections.
 */
public final class CouponBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tv;

  /**
   * left, middle and right share the root's type LinearLayout; only argument position decides
   * which field each view fills.
   */
  public CouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout left, @NonNull LinearLayout middle, @NonNull LinearLayout right,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.left = left;
    this.middle = middle;
    this.right = right;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
