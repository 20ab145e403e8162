package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameStackBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout frameTwo;

  public final LinearLayout content;

  public final FrameLayout frameThree;

  /**
   * frameTwo and frameThree share a type, so swapping them still compiles; content is the only
   * LinearLayout.
   */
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
}
