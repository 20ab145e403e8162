/*
 * Gives typed access to the relative_avatar layout: a title, a RoundImageView avatar, a card,
 * several text views and two linear layouts. inflate builds the layout and passes its root to
 * bind, which also accepts a tree built elsewhere. bind resolves thirteen ids in order, wraps the
 * empty, footer and spacer views in their binding classes as it finds them, and throws on the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class RelativeAvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Must be a RoundImageView under R.id.avatar; the lookup result is cast on assignment.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Holds the view found under R.id.rightTopText.
   */
  @NonNull
  public final TextView firstInfo;

  /**
   * Holds the view found under R.id.rightTitle.
   */
  @NonNull
  public final TextView secondTitle;

  /**
   * Holds the view found under R.id.rightValue.
   */
  @NonNull
  public final TextView secondValue;

  /**
   * Stores the references bind resolved, filing the rightTopText, rightTitle and rightValue
   * arguments as firstInfo, secondTitle and secondValue; it does no lookups itself.
   */
  public RelativeAvatarBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView title, @NonNull final RoundImageView avatar,
      @NonNull final RelativeLayout card, @NonNull final TextView subtitle,
      @NonNull final TextView statusText, @NonNull final LinearLayout firstLayout,
      @NonNull final LinearLayout secondLayout, @NonNull final EmptyViewBinding empty,
      @NonNull final FooterBinding footer, @NonNull final SpacerBinding spacer,
      @NonNull final TextView rightTopText, @NonNull final TextView rightTitle,
      @NonNull final TextView rightValue) {
    this.rootView = rootView;
    this.title = title;
    this.avatar = avatar;
    this.card = card;
    this.subtitle = subtitle;
    this.statusText = statusText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstInfo = rightTopText;
    this.secondTitle = rightTitle;
    this.secondValue = rightValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_avatar, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failed id for the message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Wrapped immediately, so EmptyViewBinding.bind runs before the footer is looked up.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Wrapped immediately, before the spacer is looked up.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      // Wrapped immediately, before the three remaining text views are looked up.
      SpacerBinding binding_spacer = SpacerBinding.bind(spacer);

      // The three text views below are required; a tree without R.id.rightValue fails at the last
      // check even when all nested bindings were built.
      id = R.id.rightTopText;
      TextView rightTopText = ViewBindings.findChildViewById(rootView, id);
      if (rightTopText == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rightValue;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout at the top of the layout; another type throws
      // ClassCastException.
      return new RelativeAvatarBinding((RelativeLayout) rootView, title, avatar, card, subtitle, statusText, firstLayout, secondLayout, binding_empty, binding_footer, binding_spacer, rightTopText, rightTitle, rightValue);
    }
    // The message names the failed id by its resource name, e.g. R.id.footer when only the footer
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
