/*
 * Binds the avatar layout, whose RelativeLayout root must contain an ImageView with id badge and a
 * CustomImageView with id avatar. inflate creates the tree, and bind resolves both children or
 * throws NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.CustomImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with id badge; there is no lookup of an id named group.
   */
  @NonNull
  public final ImageView group;

  /**
   * Holds the child with id avatar.
   */
  @NonNull
  public final CustomImageView img;

  public AvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView group,
      @NonNull CustomImageView img) {
    this.rootView = rootView;
    this.group = group;
    this.img = img;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badge first and then avatar, so when both are absent the message names badge.
    missingId: {
      id = R.id.badge;
      ImageView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.avatar;
      CustomImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new AvatarBinding((RelativeLayout) rootView, group, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
