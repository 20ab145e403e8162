package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.LottieLayoutBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Groups loading binding, two RecyclerViews and a refresh layout under one RelativeLayout root.
 */
public final class SearchResultBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieLayoutBinding loading;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final RecyclerView hot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final View view;

  /**
   * history and hot are adjacent RecyclerView parameters, so passing them swapped compiles but
   * binds each list to the other field.
   */
  public SearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieLayoutBinding loading, @NonNull RecyclerView history,
      @NonNull RecyclerView hot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView text1, @NonNull View view) {
    this.rootView = rootView;
    this.loading = loading;
    this.history = history;
    this.hot = hot;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.view = view;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
