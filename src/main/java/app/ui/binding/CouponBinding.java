/*
 * Binds the coupon layout, a LinearLayout containing an icon ImageView, three LinearLayouts with
 * ids left, middle and right, and a TextView with id tv. Both inflate overloads end in bind, which
 * finds each child among the root's descendants in that order. The binding is built only when all
 * five are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class CouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * left, middle and right are three separate LinearLayout children, each looked up by its own id.
   */
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tv;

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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is false so that bind receives the coupon root. When attachToParent is true,
    // the root is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first absent id, with id still holding it; a layout lacking both
    // middle and right reports middle, since middle is tried first.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CouponBinding((LinearLayout) rootView, icon, left, middle, right, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
