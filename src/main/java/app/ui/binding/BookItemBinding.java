/*
 * Binds the book_item layout, whose root is a ConstraintLayout. bind locates fifteen children in a
 * fixed order and keeps thirteen of them in public final fields. For the vBookStatus child, the
 * field holds the result of CompatToolbarBinding.bind instead of the raw view. Both inflate
 * overloads lead into bind, and any id not found ends in NullPointerException before a
 * BookItemBinding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.vixs.widget.EnableConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class BookItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  /**
   * An EnableConstraintLayout child, separate from the ConstraintLayout root held in rootView.
   */
  @NonNull
  public final EnableConstraintLayout enableLayout;

  /**
   * left and its three siblings leftTop, leftMiddle and leftBottom are four separate
   * RelativeLayout children, and bind requires each of them.
   */
  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final RelativeLayout leftBottom;

  @NonNull
  public final RelativeLayout leftMiddle;

  @NonNull
  public final RelativeLayout leftTop;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  /**
   * Holds the binding made from the vBookStatus child, not the child view itself; this class keeps
   * no field for the view.
   */
  @NonNull
  public final CompatToolbarBinding vBookStatus;

  @NonNull
  public final ImageView vBookTag;

  public BookItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover1,
      @NonNull ImageView cover2, @NonNull ImageView cover3, @NonNull CardView cover,
      @NonNull ImageView coverImage, @NonNull EnableConstraintLayout enableLayout,
      @NonNull RelativeLayout left, @NonNull RelativeLayout leftBottom,
      @NonNull RelativeLayout leftMiddle, @NonNull RelativeLayout leftTop,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tv,
      @NonNull CompatToolbarBinding vBookStatus, @NonNull ImageView vBookTag) {
    this.rootView = rootView;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.enableLayout = enableLayout;
    this.left = left;
    this.leftBottom = leftBottom;
    this.leftMiddle = leftMiddle;
    this.leftTop = leftTop;
    this.subTitle = subTitle;
    this.title = title;
    this.tv = tv;
    this.vBookStatus = vBookStatus;
    this.vBookTag = vBookTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent supplies layout params for the root. The root joins the parent only through the
    // addView call below, when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cover1, cover2 and cover3 lookups come first, so if the layout lacks one of them, the
   * error names that id before cover, coverImage or any later child is checked.
   */
  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover1;
      ImageView cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.cover;
      CardView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.enableLayout;
      EnableConstraintLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.left;
      RelativeLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftBottom;
      RelativeLayout leftBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.leftMiddle;
      RelativeLayout leftMiddle = ViewBindings.findChildViewById(rootView, id);
      if (leftMiddle == null) {
        break missingId;
      }

      id = R.id.leftTop;
      RelativeLayout leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vBookStatus;
      // Looked up as a plain View, since only the nested binding call below uses it.
      View vBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (vBookStatus == null) {
        break missingId;
      }
      // Runs before vBookTag is looked up, so a failure raised inside CompatToolbarBinding.bind
      // surfaces even when vBookTag is also missing.
      CompatToolbarBinding binding_vBookStatus = CompatToolbarBinding.bind(vBookStatus);

      id = R.id.vBookTag;
      ImageView vBookTag = ViewBindings.findChildViewById(rootView, id);
      if (vBookTag == null) {
        break missingId;
      }
      // A root of any other type throws ClassCastException at this cast, after all fifteen lookups
      // and the nested bind have succeeded.
      return new BookItemBinding((ConstraintLayout) rootView, cover1, cover2, cover3, cover, coverImage, enableLayout, left, leftBottom, leftMiddle, leftTop, subTitle, title, tv, binding_vBookStatus, vBookTag);
    }
    // A missing tv child, for example, gives the message 'Missing required view with ID:
    // <package>:id/tv'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
