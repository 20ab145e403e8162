package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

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
   * container, hintText and bottomRow are accepted but not stored; the other eight arguments go to
   * fields of the same name. searchInput and filterInput share a type, so their order is
   * unchecked.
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
}
