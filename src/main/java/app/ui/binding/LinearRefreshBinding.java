package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Like RefreshListBinding, but with a LinearLayout root and no image or included toolbar.
 */
public final class LinearRefreshBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public LinearRefreshBinding(LinearLayout root, RecyclerView list,
      SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
