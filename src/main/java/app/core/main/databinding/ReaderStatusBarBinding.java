/*
 * Binds reader_status_bar, a LinearLayout root with a battery ProgressBar and two TextViews, to
 * final fields. inflate builds the tree and calls bind, and ComicReaderBinding calls bind on its
 * included statusBarView. bind checks each child in turn and fails on the first absent one.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ReaderStatusBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  public ReaderStatusBarBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar batteryProgress,
      @NonNull TextView infoText,
      @NonNull TextView timeText) {
    this.root = root;
    this.batteryProgress = batteryProgress;
    this.infoText = infoText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReaderStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      // infoText is read from infoText2 and timeText from novelAddCategoryTitle, so these layout
      // ids, not the field names, are what the layout must define.
      id = R.id.infoText2;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.novelAddCategoryTitle;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ReaderStatusBarBinding((LinearLayout) rootView, batteryProgress, infoText, timeText);
    }
    // For example, a layout without batteryProgress stops at the first check, so the message names
    // that id and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
