/*
 * Binds progress_panel, a ConstraintLayout with a ProgressBar, two LinearLayout rows and five
 * TextViews. bind requires eight ids in order and throws naming the first one that is absent. The
 * constructor stores the ProgressBar in both progress and progressBar, and the first TextView in
 * both titleText and progressText. Each pair therefore refers to one view, so a change made
 * through either name shows in the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ProgressPanelBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * progress and titleText are the views from R.id.view_06c5 and R.id.view_06c6.
   */
  public final ProgressBar progress;

  public final TextView titleText;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;


  /**
   * progressBar is the same ProgressBar object as progress, and progressText below is the same
   * TextView as titleText; each pair is assigned from a single constructor argument.
   */
  @NonNull
  public final ProgressBar progressBar;

  /** The percentage shown while the update downloads. */
  @NonNull
  public final TextView progressText;
  /**
   * footerText, the last argument, is the view from R.id.view_06cf. The parameter order matches
   * bind's call.
   */
  public ProgressPanelBinding(ConstraintLayout root, ProgressBar progress, TextView titleText,
      LinearLayout row1, LinearLayout row2, TextView text1, TextView text2,
      TextView text3, TextView footerText) {
    this.root = root;
    this.progress = progress;
    this.titleText = titleText;
    this.row1 = row1;
    this.row2 = row2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.progressBar = progress;
    this.progressText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups from R.id.view_06c5 to R.id.view_06cf map, in order, onto progress, titleText,
      // row1, row2, text1, text2, text3 and footerText.
      id = R.id.view_06c5;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_06c6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_06ca;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.view_06cb;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.view_06cc;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view_06cd;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.view_06ce;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.view_06cf;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // All eight views are found before the root cast, so a root of another type fails with
      // ClassCastException only here.
      return new ProgressPanelBinding((ConstraintLayout) rootView, progress, titleText, row1, row2, text1, text2, text3, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
