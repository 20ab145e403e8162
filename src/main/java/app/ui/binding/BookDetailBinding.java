/*
 * Binds the book_detail layout, whose root must be a MyLinearLayout. bind resolves ten child ids
 * in a fixed order and keeps seven of the found views in fields whose names often differ from the
 * ids: listView is list, view3 is cover, view5 is titleText, view6 is subtitleText and layout3 is
 * footer. Both inflate overloads end in bind, so every path runs the same checks and throws
 * NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.widget.MyLinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class BookDetailBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayout rootView;

  /**
   * A second MyLinearLayout inside the root. It is found among the root's descendants and is never
   * the root itself.
   */
  @NonNull
  public final MyLinearLayout header;

  /**
   * Handed over as found; this class sets no adapter or layout manager on it, so the caller must
   * configure it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView actionText;

  /**
   * Argument order follows bind's lookup order; keep the two in step when the layout gains or
   * loses a child.
   */
  public BookDetailBinding(@NonNull MyLinearLayout rootView, @NonNull MyLinearLayout header,
      @NonNull LinearLayout container, @NonNull RecyclerView list, @NonNull ImageView cover,
      @NonNull TextView groupOne, @NonNull TextView groupTwo, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout footer, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.cover = cover;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footer = footer;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params unless attachToParent is true. In that case the root is
   * added to the parent after inflation and before binding.
   */
  @NonNull
  public static BookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error: if both view5 and layout3 are absent, the message names
    // view5 because it is tried first.
    missingId: {
      id = R.id.header;
      MyLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      id = R.id.view5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      // The root must be a MyLinearLayout or a subclass of it; otherwise this cast throws
      // ClassCastException.
      return new BookDetailBinding((MyLinearLayout) rootView, header, container, list, cover, groupOne, groupTwo, titleText, subtitleText, footer, actionText);
    }
    // A missing listView child gives the message 'Missing required view with ID:
    // <package>:id/listView'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
