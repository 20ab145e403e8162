package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import d.d0.a;

/**
 * header is a nested ExpandableTextBinding, so header.rootView gives the ExpandableTextView with
 * its own type. The four TextViews share a type and depend only on argument position.
 */
public final class LinearRatingBinding2 implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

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

  public LinearRatingBinding2(@NonNull final LinearLayout rootView, @NonNull final View divider,
      @NonNull final LinearLayout container, @NonNull final ExpandableTextBinding header,
      @NonNull final ConstraintLayout card, @NonNull final ImageView ratingIcon,
      @NonNull final LinearLayout linearLayout3,
      @NonNull final RatingBar rating,
      @NonNull final ConstraintLayout ratingCard, @NonNull final RecyclerView list,
      @NonNull final TextView firstText, @NonNull final TextView scoreHint,
      @NonNull final TextView secondText, @NonNull final TextView thirdText,
      @NonNull final TextView fourthText) {
    // Each assigned field keeps the reference given, and none is copied. rating is the RatingBar
    // and card is the ConstraintLayout passed fifth.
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

  /**
   * Returns the root LinearLayout as a View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
