/*
 * Binds the comic_loading layout, a LinearLayout root holding a resizable cover image and a
 * progress bar, into final fields. The inflate overloads build the view tree and hand it to bind,
 * which ComicReaderBinding also calls on the view it finds under backImage; bind either returns a
 * fully filled instance or throws.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.evvodex.common.widget.ResizableImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ComicLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ResizableImageView coverImage;

  @NonNull
  public final ProgressBar loadingProgress;

  public ComicLoadingBinding(@NonNull LinearLayout root,
      @NonNull ResizableImageView coverImage,
      @NonNull ProgressBar loadingProgress) {
    this.root = root;
    this.coverImage = coverImage;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comic_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the layout ids: coverImage comes from coverImage3 and
      // loadingProgress from progressButton, so renaming an id in the layout must be matched here.
      id = R.id.coverImage3;
      ResizableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ComicLoadingBinding((LinearLayout) rootView, coverImage, loadingProgress);
    }
    // Only reached through a break; getResourceName turns the integer id of the first absent child
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
