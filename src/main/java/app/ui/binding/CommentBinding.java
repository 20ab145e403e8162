/*
 * Binds the comment layout, a LinearLayout, in two tiers. bind requires five children (comment,
 * icon, layout, text1 and time) and throws if any is absent. The constructor looks up nine more
 * ids with findViewById and stores whatever each call returns. Both inflate overloads end in bind,
 * which uses rootView.findViewById, so the root itself can match an id as well as its descendants.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView time;


  /**
   * This field and the eight after it are found by id in the constructor instead of being passed
   * in, so their values depend only on the tree under rootView.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as a plain View, so any view type with the hintText id can fill it.
   */
  @NonNull
  public final View hintText;

  @NonNull
  public final TextView inputField;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueText;
  /**
   * Arguments follow bind's five lookups in order. The nine extra fields are resolved here from
   * rootView, so a direct call with a different rootView changes what those fields refer to.
   */
  public CommentBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull ImageView icon, @NonNull RelativeLayout layout, @NonNull TextView text1,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.comment = comment;
    this.icon = icon;
    this.text1 = text1;
    this.time = time;
    this.arrowIcon = rootView.findViewById(R.id.arrowIcon);
    this.avatar = rootView.findViewById(R.id.avatar);
    this.contentText = rootView.findViewById(R.id.contentText);
    this.hintText = rootView.findViewById(R.id.hintText);
    this.inputField = rootView.findViewById(R.id.inputField);
    this.nameText = rootView.findViewById(R.id.nameText);
    this.subText = rootView.findViewById(R.id.subText);
    this.titleView = rootView.findViewById(R.id.titleView);
    this.valueText = rootView.findViewById(R.id.valueText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new CommentBinding((LinearLayout) rootView, comment, icon, layout, text1, time);
    }
    // If text1 is missing, the message is 'Missing required view with ID: <package>:id/text1'.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
