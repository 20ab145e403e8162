/*
 * Binds the banner layout, whose ConstraintLayout root must contain a BGABanner under R.id.banner.
 * Both inflate overloads delegate to bind. bind returns a binding when the banner is found below
 * the root. If it is not found, bind throws a NullPointerException carrying the resource name of
 * R.id.banner; a root of another type fails the cast with ClassCastException instead.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class BannerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final BGABanner banner;

  public BannerBinding(ConstraintLayout root, BGABanner banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single required lookup, so a break here can only mean R.id.banner was not
    // found.
    missingId: {
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      return new BannerBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
