package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for a RelativeLayout row with rank number, title and subtitle TextViews.
 */
public final class RankItemBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public RankItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView rankNumber,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.rankNumber = rankNumber;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
