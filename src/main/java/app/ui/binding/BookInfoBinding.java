/*
 * Binds the book_info layout, a ConstraintLayout holding three TextViews with ids view_06c7,
 * view_06c8 and view_06c9. bind finds them in that order. The constructor stores them as groupOne,
 * titleText and subtitleText, so subtitleText is the view passed in as groupTwo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class BookInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupOne;

  @NonNull
  public final TextView titleText;


  /**
   * Set from the constructor's groupTwo argument, which bind fills with the view_06c9 child.
   */
  @NonNull
  public final TextView subtitleText;
  public BookInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupOne,
      @NonNull TextView titleText, @NonNull TextView groupTwo) {
    this.rootView = rootView;
    this.groupOne = groupOne;
    this.titleText = titleText;
    this.subtitleText = groupTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookInfoBinding bind(@NonNull View rootView) {
    int id;
    // When more than one of the three ids is absent, the exception names the first one in the
    // order view_06c7, view_06c8, view_06c9.
    missingId: {
      id = R.id.view_06c7;
      TextView groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.view_06c8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_06c9;
      TextView groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }
      // Throws ClassCastException if the root of book_info is not a ConstraintLayout.
      return new BookInfoBinding((ConstraintLayout) rootView, groupOne, titleText, groupTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
