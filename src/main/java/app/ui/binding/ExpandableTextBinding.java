package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.ExpandableTextView;

import d.d0.a;

/**
 * The root is the ExpandableTextView itself. Read rootView to keep that type, because b() widens
 * it to View.
 */
public final class ExpandableTextBinding implements a {
  @NonNull
  public final ExpandableTextView rootView;

  public ExpandableTextBinding(@NonNull final ExpandableTextView rootView,
      @NonNull final ImageButton expandCollapse, @NonNull final ExpandableTextView expandableText,
      @NonNull final TextView expandableTextTitle) {
    this.rootView = rootView;
  }

  /**
   * Returns the root ExpandableTextView as a plain View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
