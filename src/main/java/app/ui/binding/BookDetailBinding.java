package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.widget.MyLinearLayout;

public final class BookDetailBinding implements d.d0.a {
  @NonNull
  public final MyLinearLayout rootView;

  @NonNull
  public final MyLinearLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView actionText;

  public BookDetailBinding(@NonNull MyLinearLayout rootView, @NonNull MyLinearLayout header,
      @NonNull LinearLayout container, @NonNull RecyclerView list, @NonNull ImageView cover,
      @NonNull TextView groupOne, @NonNull TextView groupTwo, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout footer, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.cover = cover;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footer = footer;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
