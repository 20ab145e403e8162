/*
 * Gives typed access to the linear_rating2 layout: a divider, a nested expandable header, a card,
 * a RatingBar, a RecyclerView and four text views. inflate builds the layout and passes its root
 * to bind, which also accepts a tree built elsewhere. bind resolves fourteen ids in a fixed order,
 * wraps the header view as soon as it is found, and throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearRatingBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Built by ExpandableTextBinding.bind, which casts the header view to ExpandableTextView and
   * requires R.id.expandCollapse, R.id.expandableText and R.id.expandableTextTitle inside it.
   */
  @NonNull
  public final ExpandableTextBinding header;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Stores the references bind resolved; it does no lookups, so a direct caller supplies every
   * view itself.
   */
  public LinearRatingBinding2(@NonNull final LinearLayout rootView, @NonNull final View divider,
      @NonNull final LinearLayout container, @NonNull final ExpandableTextBinding header,
      @NonNull final ConstraintLayout card, @NonNull final ImageView ratingIcon,
      @NonNull final LinearLayout linearLayout3,
      @NonNull final RatingBar rating,
      @NonNull final ConstraintLayout ratingCard, @NonNull final RecyclerView list,
      @NonNull final TextView firstText, @NonNull final TextView scoreHint,
      @NonNull final TextView secondText, @NonNull final TextView thirdText,
      @NonNull final TextView fourthText) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.card = card;
    this.rating = rating;
    this.list = list;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRatingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRatingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_rating2, parent, false);
    // true with a null parent fails, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRatingBinding2 bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves the failed id for the message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // R.id.container must be a LinearLayout; the lookup result is cast on assignment, so another
      // type throws ClassCastException.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header view lacks one of its own ids, ExpandableTextBinding.bind throws with that
      // inner id's name before card is looked up here.
      ExpandableTextBinding binding_header = ExpandableTextBinding.bind(header);

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // R.id.ratingIcon and R.id.linearLayout3 both have to exist for bind to succeed.
      id = R.id.ratingIcon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // R.id.ratingCard has to be present too, separate from the card found above.
      id = R.id.ratingCard;
      ConstraintLayout ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // A tree without R.id.scoreHint fails here even when every later text view is present.
      id = R.id.scoreHint;
      TextView scoreHint = ViewBindings.findChildViewById(rootView, id);
      if (scoreHint == null) {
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
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearRatingBinding2((LinearLayout) rootView, divider, container, binding_header, card, ratingIcon, linearLayout3, rating, ratingCard, list, firstText, scoreHint, secondText, thirdText, fourthText);
    }
    // For a tree missing only fourthText, the message names R.id.fourthText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
