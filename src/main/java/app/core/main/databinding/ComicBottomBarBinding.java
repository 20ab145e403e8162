/*
 * View binding for the comic_bottom_bar layout. inflate builds the view tree, and bind looks up
 * the three LinearLayout buttons under a LinearLayout root, failing at once when any of them is
 * absent. Callers get typed, non-null references to the root and the buttons instead of looking
 * the views up themselves.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ComicBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout catalogButton;

  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final LinearLayout progressButton;

  public ComicBottomBarBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout catalogButton,
      @NonNull LinearLayout homeButton,
      @NonNull LinearLayout progressButton) {
    this.root = root;
    this.catalogButton = catalogButton;
    this.homeButton = homeButton;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComicBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // When asked, the view is added to the parent by hand before binding.
    View root = inflater.inflate(R.layout.comic_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so breaking out leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.catalogButton;
      LinearLayout catalogButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.homeButton;
      LinearLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.progressButton;
      LinearLayout progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind is only valid for a view whose root is a
      // LinearLayout, as in this layout.
      return new ComicBottomBarBinding((LinearLayout) rootView, catalogButton, homeButton, progressButton);
    }
    // getResourceName turns the missing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
