/*
 * Binds search_list, a RelativeLayout root containing a nested RelativeLayout, two TextViews, two
 * MyEditText inputs, two LinearLayouts, a RecyclerView, a divider view and a toolbar include. bind
 * looks up ten ids in order, each one required, wraps the last in CompatToolbarBinding, and throws
 * a NullPointerException naming the first id not found. The constructor receives every found view
 * and assigns root, title, both inputs, emptyView, list, divider and the toolbar binding to
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class SearchListBinding implements ViewBinding {
  public final RelativeLayout root;

  public final TextView title;

  public final MyEditText searchInput;

  public final MyEditText filterInput;

  public final LinearLayout emptyView;

  public final RecyclerView list;

  public final View divider;

  public final CompatToolbarBinding included;

  /**
   * Eleven positional parameters with repeated types: two RelativeLayouts, two TextViews, two
   * MyEditTexts and two LinearLayouts. bind's call must keep this order, because same-typed swaps
   * compile.
   */
  public SearchListBinding(RelativeLayout root, RelativeLayout container, TextView title,
      MyEditText searchInput, MyEditText filterInput, LinearLayout emptyView, RecyclerView list,
      TextView hintText, View divider, LinearLayout bottomRow, CompatToolbarBinding included) {
    this.root = root;
    this.title = title;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.emptyView = emptyView;
    this.list = list;
    this.divider = divider;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This RelativeLayout has the same type as the root, but the lookup never returns the root
      // itself, so it must be a separate descendant.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // searchInput and filterInput share the MyEditText type, so the type check does not
      // distinguish R.id.searchInput from R.id.filterInput.
      id = R.id.searchInput;
      MyEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.filterInput;
      MyEditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // divider is typed as View, so any view class under R.id.divider is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.bottomRow;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Reached only after the nine earlier lookups succeed, so the toolbar binding is never built
      // for an incomplete layout.
      CompatToolbarBinding binding_included = CompatToolbarBinding.bind(included);
      return new SearchListBinding((RelativeLayout) rootView, container, title, searchInput, filterInput, emptyView, list, hintText, divider, bottomRow, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
