/*
 * Binds the picker layout, whose root is a RelativeLayout. bind resolves nine children in a fixed
 * order: TextViews tv, tv1, tv2 and tv3, an MPicker picker1, an ImageView with id icon3, a
 * RelativeLayout picker, a TextView tvInfo and a toolbar child. The toolbar child is turned into a
 * CompatToolbarBinding and stored as vToolbar, and the ImageView is stored as icon. Both inflate
 * overloads end in bind, which throws NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MPicker;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class PickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final MPicker picker1;

  /**
   * Filled from the child with id icon3; there is no lookup of an id named icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The RelativeLayout child with id picker, separate from the root RelativeLayout in rootView and
   * from picker1.
   */
  @NonNull
  public final RelativeLayout picker;

  @NonNull
  public final TextView tvInfo;

  /**
   * Holds the CompatToolbarBinding built from the child with id toolbar, not from a child with id
   * vToolbar.
   */
  @NonNull
  public final CompatToolbarBinding vToolbar;

  public PickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull MPicker picker1, @NonNull ImageView icon, @NonNull RelativeLayout picker,
      @NonNull TextView tvInfo, @NonNull CompatToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.picker1 = picker1;
    this.icon = icon;
    this.picker = picker;
    this.tvInfo = tvInfo;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.picker1;
      // The assignment enforces the MPicker type, so a view of another class with id picker1
      // throws ClassCastException here.
      MPicker picker1 = ViewBindings.findChildViewById(rootView, id);
      if (picker1 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.picker;
      RelativeLayout picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // This is the last step before construction, so the nested bind runs only after all eight
      // plain lookups have passed.
      CompatToolbarBinding binding_vToolbar = CompatToolbarBinding.bind(vToolbar);
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PickerBinding((RelativeLayout) rootView, tv, tv1, tv2, tv3, picker1, icon, picker, tvInfo, binding_vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
