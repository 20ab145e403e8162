/*
 * Binds frame_stack, a FrameLayout root holding two further FrameLayouts and a LinearLayout. bind
 * checks R.id.frameTwo, R.id.content and R.id.frameThree in that order and reports the first one
 * that is absent. The root is cast only on the success path, so a root that is not a FrameLayout
 * surfaces as a ClassCastException after all three lookups pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FrameStackBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout frameTwo;

  public final LinearLayout content;

  public final FrameLayout frameThree;

  public FrameStackBinding(FrameLayout root, FrameLayout frameTwo,
      LinearLayout content, FrameLayout frameThree) {
    this.root = root;
    this.frameTwo = frameTwo;
    this.content = content;
    this.frameThree = frameThree;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FrameStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children and their subtrees. An id
      // placed on the root view itself would not satisfy these checks.
      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameThree;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }
      // The constructor's order is frameTwo, content, frameThree. The two FrameLayouts share a
      // type, so swapping them would compile.
      return new FrameStackBinding((FrameLayout) rootView, frameTwo, content, frameThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
