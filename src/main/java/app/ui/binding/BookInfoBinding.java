package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding over a ConstraintLayout root. References are assigned once, so views from a re-inflated
 * layout require a new instance.
 */
public final class BookInfoBinding implements d.d0.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupOne;

  @NonNull
  public final TextView titleText;

  public BookInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupOne,
      @NonNull TextView titleText, @NonNull TextView groupTwo) {
    this.rootView = rootView;
    this.groupOne = groupOne;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
