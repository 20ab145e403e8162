package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.widget.LabelFlowGroupView;
import com.evvodex.vixs.widget.LoadingLayout;

import d.d0.a;

/**
 * Many fields share the ImageView, TextView or RelativeLayout type, so each is matched to its view
 * only by constructor position. Inserting or reordering a parameter without updating every caller
 * binds the wrong view with no compile error.
 */
public final class RelativeLoadingBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final RelativeLayout bottomHolder;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RelativeLayout tagHolder;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final RelativeLayout rightHolder;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout labelHolder;

  @NonNull
  public final LabelFlowGroupView labelGroup;

  @NonNull
  public final CompatToolbarBinding toolbar;

  public RelativeLoadingBinding(@NonNull final RelativeLayout rootView,
      @NonNull final View overlay, @NonNull final LoadingLayout loadingLayout,
      @NonNull final RecyclerView list, @NonNull final ImageView icon,
      @NonNull final LinearLayout container, @NonNull final TextView title,
      @NonNull final ImageView cover, @NonNull final RelativeLayout holder,
      @NonNull final TextView leftText, @NonNull final ImageView closeIcon,
      @NonNull final TextView subtitle, @NonNull final TextView hintText,
      @NonNull final ImageView thumbnail, @NonNull final ConstraintLayout footer,
      @NonNull final TextView countText1, @NonNull final TextView countText,
      @NonNull final ImageView actionIcon, @NonNull final RelativeLayout bottomHolder,
      @NonNull final TextView leftText2, @NonNull final ImageView arrowIcon,
      @NonNull final LinearLayout infoContainer, @NonNull final TextView priceText,
      @NonNull final ImageView giftIcon, @NonNull final RelativeLayout tagHolder,
      @NonNull final TextView tagText1, @NonNull final TextView tagText,
      @NonNull final ImageView tagIcon, @NonNull final RelativeLayout rightHolder,
      @NonNull final TextView rightText1, @NonNull final TextView rightText,
      @NonNull final RelativeLayout labelHolder, @NonNull final TextView labelText,
      @NonNull final LabelFlowGroupView labelGroup, @NonNull final CompatToolbarBinding toolbar) {
    // Each field keeps the exact reference passed in; nothing is copied or wrapped. toolbar is a
    // nested binding, so its views are reached through it.
    this.rootView = rootView;
    this.overlay = overlay;
    this.loadingLayout = loadingLayout;
    this.list = list;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.cover = cover;
    this.holder = holder;
    this.closeIcon = closeIcon;
    this.subtitle = subtitle;
    this.hintText = hintText;
    this.thumbnail = thumbnail;
    this.footer = footer;
    this.countText = countText;
    this.actionIcon = actionIcon;
    this.bottomHolder = bottomHolder;
    this.arrowIcon = arrowIcon;
    this.infoContainer = infoContainer;
    this.priceText = priceText;
    this.giftIcon = giftIcon;
    this.tagHolder = tagHolder;
    this.tagText = tagText;
    this.tagIcon = tagIcon;
    this.rightHolder = rightHolder;
    this.rightText = rightText;
    this.labelHolder = labelHolder;
    this.labelGroup = labelGroup;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root RelativeLayout, not the loading layout or the overlay.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
