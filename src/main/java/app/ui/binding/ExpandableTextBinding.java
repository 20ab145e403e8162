/*
 * Wraps the ui_expandable_text layout, whose top view is an ExpandableTextView, and exposes only
 * that root. inflate builds the layout and passes its root to bind, which also accepts a tree
 * built elsewhere. bind still requires three inner ids and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.ExpandableTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class ExpandableTextBinding implements ViewBinding {
  @NonNull
  public final ExpandableTextView rootView;

  public ExpandableTextBinding(@NonNull final ExpandableTextView rootView,
      @NonNull final ImageButton expandCollapse, @NonNull final ExpandableTextView expandableText,
      @NonNull final TextView expandableTextTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_expandable_text, parent, false);
    // Passing true with a null parent fails, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandCollapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // A second ExpandableTextView below the root; the child lookup does not match the root
      // itself.
      id = R.id.expandableText;
      ExpandableTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.expandableTextTitle;
      TextView expandableTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextTitle == null) {
        break missingId;
      }
      // Requires the top view to be an ExpandableTextView, which LinearRatingBinding2 depends on
      // when it binds its header view.
      return new ExpandableTextBinding((ExpandableTextView) rootView, expandCollapse, expandableText, expandableTextTitle);
    }
    // id holds the last id tried, e.g. R.id.expandableTextTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
