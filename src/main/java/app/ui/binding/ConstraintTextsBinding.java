/*
 * Gives typed access to the constraint_texts layout: two image views, two relative layouts, four
 * text views and a nested toolbar binding. inflate builds the layout and passes its root to bind,
 * which can also be called on a tree built elsewhere. bind looks up nine ids in order, wraps the
 * holder view in a CompatToolbarBinding last, and throws on the first missing id, so an instance
 * is returned only after every lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class ConstraintTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the view found under R.id.itemTaskLayout1.
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Holds the view found under R.id.itemTaskLayout2.
   */
  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final CompatToolbarBinding holder;

  /**
   * Stores the references bind resolved, filing the itemTaskLayout arguments as firstLayout and
   * secondLayout; it does no lookups of its own.
   */
  public ConstraintTextsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final RelativeLayout itemTaskLayout1,
      @NonNull final TextView firstText,
      @NonNull final ImageView secondIcon, @NonNull final RelativeLayout itemTaskLayout2,
      @NonNull final TextView secondText, @NonNull final TextView thirdText,
      @NonNull final TextView fourthText, @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstLayout = itemTaskLayout1;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondLayout = itemTaskLayout2;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.holder = holder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_texts, parent, false);
    // true with a null parent fails here, since addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemTaskLayout1;
      RelativeLayout itemTaskLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskLayout1 == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.itemTaskLayout2;
      RelativeLayout itemTaskLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskLayout2 == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The holder is checked after every plain view, so a tree lacking both fourthText and holder
      // reports fourthText.
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      CompatToolbarBinding binding_holder = CompatToolbarBinding.bind(holder);
      // The cast requires the top view of the layout to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new ConstraintTextsBinding((ConstraintLayout) rootView, icon, itemTaskLayout1, firstText, secondIcon, itemTaskLayout2, secondText, thirdText, fourthText, binding_holder);
    }
    // Resources.getResourceName turns the numeric id into a name of the form package:type/entry,
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
