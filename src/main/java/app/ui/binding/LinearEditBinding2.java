/*
 * Gives typed access to the linear_edit2 layout: two MyEditText fields, a RecyclerView and a
 * nested toolbar binding. inflate builds the layout and passes its root to bind, which also
 * accepts a tree built elsewhere. bind resolves six ids in order, including two title text views,
 * and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearEditBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyEditText firstEdit;

  @NonNull
  public final MyEditText secondEdit;

  /**
   * Found under R.id.list2, not R.id.list.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Built by CompatToolbarBinding.bind from the view under R.id.holder.
   */
  @NonNull
  public final CompatToolbarBinding holder;

  public LinearEditBinding2(@NonNull final LinearLayout rootView,
      @NonNull final MyEditText firstEdit, @NonNull final MyEditText secondEdit,
      @NonNull final TextView firstTitle, @NonNull final TextView secondTitle,
      @NonNull final RecyclerView list, @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.list = list;
    this.holder = holder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_edit2, parent, false);
    // true with a null parent fails, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearEditBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstEdit;
      MyEditText firstEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.secondEdit;
      MyEditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      // Both title views must exist; a tree without R.id.secondTitle throws before list2 is tried.
      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      // Built last, after every plain view, so a tree missing both list2 and holder reports list2.
      CompatToolbarBinding binding_holder = CompatToolbarBinding.bind(holder);
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearEditBinding2((LinearLayout) rootView, firstEdit, secondEdit, firstTitle, secondTitle, list, binding_holder);
    }
    // The message carries the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
