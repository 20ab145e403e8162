package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView firstText;

  @NonNull public final TextView fourthText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  /**
   * Parameter order is first, fourth, second, third. All are TextViews, so swapped arguments
   * compile without complaint.
   */
  public StatusBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView firstText,
      @NonNull TextView fourthText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Returns the LinearLayout passed as rootView; the text views are whatever the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
