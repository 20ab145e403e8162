package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh list screen with an image and an included toolbar.
 */
public final class RefreshListBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView image;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * list comes before image in the arguments, unlike the field order, and nothing is checked for
   * null.
   */
  public RefreshListBinding(RelativeLayout root, RecyclerView list, ImageView image,
      SmartRefreshLayout refreshLayout,
      app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.image = image;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
