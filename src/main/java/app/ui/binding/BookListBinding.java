package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.LottieLayoutBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds both a list and a grid RecyclerView, a refresh layout and an empty view under one
 * RelativeLayout root. Loading is held as a nested binding, not a raw view.
 */
public final class BookListBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieLayoutBinding loading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View emptyView;

  public BookListBinding(@NonNull RelativeLayout rootView, @NonNull LottieLayoutBinding loading,
      @NonNull RecyclerView list, @NonNull RecyclerView grid,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View emptyView) {
    this.rootView = rootView;
    this.loading = loading;
    this.list = list;
    this.grid = grid;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
