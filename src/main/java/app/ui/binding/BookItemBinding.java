package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.vixs.widget.EnableConstraintLayout;

/**
 * Binding over a ConstraintLayout item with three cover images, four RelativeLayout regions and a
 * nested status binding.
 */
public final class BookItemBinding implements d.d0.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final EnableConstraintLayout enableLayout;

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

  @NonNull
  public final CompatToolbarBinding vBookStatus;

  @NonNull
  public final ImageView vBookTag;

  /**
   * The four RelativeLayout regions run left, leftBottom, leftMiddle, leftTop, and the three
   * covers are consecutive ImageViews. The compiler cannot catch a reordering among them.
   */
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
  public View b() {
    return rootView;
  }
}
