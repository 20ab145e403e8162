/*
 * Binds the loading layout, a LinearLayout holding a ProgressBar with id progress and TextViews
 * with ids groupOne and groupTwo; bind requires all three. One more TextView field, pageText, is
 * found in the constructor with findViewById and is not among the ids bind checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView groupOne;

  @NonNull
  public final TextView groupTwo;


  /**
   * Typed as TextView, so whatever findViewById finds under the pageText id must be a TextView, or
   * construction throws ClassCastException.
   */
  @NonNull
  public final TextView pageText;
  public LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView groupOne, @NonNull TextView groupTwo) {
    this.rootView = rootView;
    this.progress = progress;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    // This lookup covers rootView and all its descendants, unlike the children-only search that
    // bind uses.
    this.pageText = rootView.findViewById(R.id.pageText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in the order progress, groupOne, groupTwo, and the first one absent is the
      // one reported.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.groupOne;
      TextView groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.groupTwo;
      TextView groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LoadingBinding((LinearLayout) rootView, progress, groupOne, groupTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
