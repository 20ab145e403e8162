/*
 * Binds relative_detail: a RelativeLayout root with two ImageViews, a LinearLayout and two
 * TextViews checked by bind, plus accountText, editText and nameText, which the constructor
 * fetches with root.findViewById. bind throws naming the first of R.id.icon, R.id.image,
 * R.id.rightHolder, R.id.titleText3 and R.id.rightText1 that is absent. The three constructor
 * lookups are not part of those checks, so their presence does not decide whether bind throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeDetailBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * titleText is the view under R.id.titleText3, and subtitle is the one under R.id.rightText1.
   */
  public final TextView titleText;

  public final TextView subtitle;


  /**
   * These three are resolved in the constructor with findViewById, which searches root and
   * everything below it. A caller building the binding directly still gets them.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView nameText;
  public RelativeDetailBinding(RelativeLayout root, ImageView icon, ImageView image,
      LinearLayout contentRow, TextView titleText, TextView subtitle) {
    this.root = root;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.accountText = root.findViewById(R.id.accountText);
    this.editText = root.findViewById(R.id.editText);
    this.nameText = root.findViewById(R.id.nameText);
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The LinearLayout under R.id.rightHolder is passed to the constructor as contentRow.
      id = R.id.rightHolder;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.titleText3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rightText1;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // icon and image are both ImageViews, so their order here must match the constructor's or
      // the two views would be swapped silently.
      return new RelativeDetailBinding((RelativeLayout) rootView, icon, image, contentRow, titleText, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
