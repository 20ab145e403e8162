/*
 * Binds the book_list layout, a RelativeLayout that must contain a loading child, RecyclerViews
 * with ids list and grid, a SmartRefreshLayout and an emptyView. bind resolves them in that order
 * and turns the loading child into a LottieLayoutBinding right after finding it. It then
 * constructs the binding; any id not found ends in NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.LottieLayoutBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class BookListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds LottieLayoutBinding.bind applied to the loading child, not the raw view.
   */
  @NonNull
  public final LottieLayoutBinding loading;

  @NonNull
  public final RecyclerView list;

  /**
   * list and grid are two separate RecyclerView children with ids list and grid, and bind requires
   * both.
   */
  @NonNull
  public final RecyclerView grid;

  /**
   * This is com.scwang.smart.refresh.layout.SmartRefreshLayout, a different class from the one
   * SearchResultBinding uses, so a view that fits one field type will not fit the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept as a plain View, so any view type with id emptyView satisfies bind.
   */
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The wrapping happens immediately, so an exception from LottieLayoutBinding.bind stops
      // binding before list is looked up.
      LottieLayoutBinding binding_loading = LottieLayoutBinding.bind(loading);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      return new BookListBinding((RelativeLayout) rootView, binding_loading, list, grid, refreshLayout, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
