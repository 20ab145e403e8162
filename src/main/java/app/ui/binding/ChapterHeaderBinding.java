/*
 * Binds the chapter_header layout, a LinearLayout that must contain a list child and a status
 * child. bind turns list into a RefreshListBinding and status into a CompatToolbarBinding, each
 * right after its lookup, and then passes both to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ChapterHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds CompatToolbarBinding.bind applied to the status child.
   */
  @NonNull
  public final CompatToolbarBinding status;

  public ChapterHeaderBinding(@NonNull LinearLayout rootView, @NonNull RefreshListBinding list,
      @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.chapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Called before status is looked up, so a failure inside RefreshListBinding.bind is raised
      // even when status is also missing.
      RefreshListBinding binding_list = RefreshListBinding.bind(list);

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      CompatToolbarBinding binding_status = CompatToolbarBinding.bind(status);
      // Throws ClassCastException when the chapter_header root is not a LinearLayout.
      return new ChapterHeaderBinding((LinearLayout) rootView, binding_list, binding_status);
    }
    // A missing status child gives the message 'Missing required view with ID:
    // <package>:id/status'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
