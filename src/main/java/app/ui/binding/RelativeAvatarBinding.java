package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.RoundImageView;

import d.d0.a;

/**
 * avatar is a RoundImageView. card is a RelativeLayout held apart from the root. firstLayout and
 * secondLayout share a type and rely on argument order.
 */
public final class RelativeAvatarBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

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

  @NonNull
  public final TextView firstInfo;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondValue;

  /**
   * firstInfo, secondTitle and secondValue are filled from the last three TextView arguments, in
   * that order. Keep those three together and in sequence at the call site.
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

  /**
   * Returns rootView widened to View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
