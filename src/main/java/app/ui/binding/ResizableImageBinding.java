/*
 * Gives typed access to a ResizableImageView and a ProgressBar from the resizable_image layout.
 * inflate builds the layout and passes its root to bind; DrawerReaderBinding also calls bind on a
 * holder view inside its own tree. bind looks up two ids in order and throws on the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.ResizableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class ResizableImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be a ResizableImageView under R.id.image; the lookup result is cast on assignment.
   */
  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final ProgressBar progress;

  public ResizableImageBinding(@NonNull final LinearLayout rootView,
      @NonNull final ResizableImageView image, @NonNull final ProgressBar progress) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResizableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResizableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.resizable_image, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResizableImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Checked after the image, so a tree missing both reports R.id.image.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout.
      return new ResizableImageBinding((LinearLayout) rootView, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
