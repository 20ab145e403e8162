/*
 * Binds the genre layout, a LinearLayout that must contain five children: complete, list,
 * headerBg, ll_complete and tv1. bind looks them up with rootView.findViewById, which also tests
 * the root itself, and the binding keeps complete, list and llComplete as fields.
 * ProfileBinding.bind applies this bind to its bookLabel child, so that child must have the same
 * five ids and be a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GenreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the child with id ll_complete.
   */
  @NonNull
  public final LinearLayout llComplete;

  public GenreBinding(@NonNull LinearLayout rootView, @NonNull TextView complete,
      @NonNull RecyclerView list, @NonNull ImageView headerBg,
      @NonNull LinearLayout llComplete, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.complete = complete;
    this.list = list;
    this.llComplete = llComplete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.complete;
      TextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.headerBg;
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root, including a
      // bookLabel child of another type when this bind is reached from ProfileBinding.
      return new GenreBinding((LinearLayout) rootView, complete, list, headerBg, llComplete, tv1);
    }
    // A missing tv1 child gives 'Missing required view with ID: <package>:id/tv1'. The same
    // message comes out of ProfileBinding.bind when its bookLabel child lacks tv1.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static GenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot stays false so that bind gets the genre root itself; the addView call below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
