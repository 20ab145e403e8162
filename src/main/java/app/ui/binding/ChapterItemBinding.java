/*
 * Binds the chapter_item layout, a LinearLayout with three required TextViews. bind finds them by
 * the ids title_text, subtitle_text and extra_text, and they are stored as groupOne, groupTwo and
 * titleText. A fourth field, subtitleText, is filled in the constructor by findViewById with a
 * separate id that bind does not check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupOne;

  @NonNull
  public final TextView groupTwo;


  /**
   * Typed as a plain View and found by the subtitleText id, which is not the subtitle_text id that
   * fills groupTwo.
   */
  @NonNull
  public final View subtitleText;

  /**
   * Holds the extra_text child, not the title_text child.
   */
  @NonNull
  public final TextView titleText;
  public ChapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupOne,
      @NonNull TextView groupTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    // findViewById searches rootView and all its descendants. bind does not check this id, so
    // construction goes ahead whatever the call returns.
    this.subtitleText = rootView.findViewById(R.id.subtitleText);
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in the order title_text, subtitle_text, extra_text, and the exception names
      // the first one not found.
      id = R.id.title_text;
      TextView groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ChapterItemBinding((LinearLayout) rootView, groupOne, groupTwo, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
