package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Holds a ConstraintLayout root and one BGABanner, both final and set once.
 */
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
}
