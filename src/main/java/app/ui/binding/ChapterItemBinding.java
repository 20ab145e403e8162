package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding over a LinearLayout row with two TextView groups.
 */
public final class ChapterItemBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupOne;

  @NonNull
  public final TextView groupTwo;

  public ChapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupOne,
      @NonNull TextView groupTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
