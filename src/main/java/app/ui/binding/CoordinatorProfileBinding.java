package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.CompatToolbar;

/**
 * Binding rooted at a CoordinatorLayout holding a scroll view, a list and a toolbar.
 */
public final class CoordinatorProfileBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final CircleView avatar;

  public final LinearLayout header;

  public final NestedScrollView scrollView;

  public final RecyclerView list;

  public final ImageView cover;

  public final TextView titleText;

  public final CompatToolbar toolbar;

  public final TextView infoText;

  public final TextView followersText;

  public final TextView likesText;

  public final TextView commentsText;

  public final TextView shareText;

  /**
   * The titleText field takes the titleText_2 argument. The titleText argument, badge and metaText
   * are accepted but not stored. Many adjacent TextView arguments mean an order slip still
   * compiles, so match each one by name.
   */
  public CoordinatorProfileBinding(CoordinatorLayout root, CircleView avatar,
      LinearLayout header, NestedScrollView scrollView, RecyclerView list, ImageView cover,
      ImageView badge, TextView titleText_2, CompatToolbar toolbar, TextView infoText,
      TextView followersText, TextView likesText, TextView titleText, TextView commentsText,
      TextView shareText, TextView metaText) {
    this.root = root;
    this.avatar = avatar;
    this.header = header;
    this.scrollView = scrollView;
    this.list = list;
    this.cover = cover;
    this.titleText = titleText_2;
    this.toolbar = toolbar;
    this.infoText = infoText;
    this.followersText = followersText;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.shareText = shareText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
