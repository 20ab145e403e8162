/*
 * Binds the search_result layout, a RelativeLayout that must contain a loading child,
 * RecyclerViews with ids history and hot, a SmartRefreshLayout with id refreshView, a TextView
 * with id text1 and a view with id lineView2. bind wraps loading in a LottieLayoutBinding as soon
 * as it is found. It throws NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.LottieLayoutBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieLayoutBinding loading;

  /**
   * history and hot are two separate RecyclerView children, and neither gets an adapter here.
   */
  @NonNull
  public final RecyclerView history;

  @NonNull
  public final RecyclerView hot;

  /**
   * Of type com.scwang.smartrefresh.layout.SmartRefreshLayout, a different class from the one
   * BookListBinding uses. It is filled from the child with id refreshView, not refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  /**
   * The lineView2 child, typed as a plain View so that any view type with that id passes.
   */
  @NonNull
  public final View view;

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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before history is looked up, so a failure inside LottieLayoutBinding.bind surfaces
      // first.
      LottieLayoutBinding binding_loading = LottieLayoutBinding.bind(loading);

      id = R.id.history;
      RecyclerView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.hot;
      RecyclerView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SearchResultBinding((RelativeLayout) rootView, binding_loading, history, hot, refreshLayout, text1, view);
    }
    // If refreshView is absent, the message is 'Missing required view with ID:
    // <package>:id/refreshView'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
