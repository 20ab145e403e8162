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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


/**
 * Many fields share the ImageView, TextView or RelativeLayout type, so each is matched to its view
 * only by constructor position. Inserting or reordering a parameter without updating every caller
 * binds the wrong view with no compile error.
 */
public final class RelativeLoadingBinding implements ViewBinding {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.activeRecycler;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.activeIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.activeLayout;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.bookImageTitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.countText1;
      TextView countText1 = ViewBindings.findChildViewById(rootView, id);
      if (countText1 == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.bottomHolder;
      RelativeLayout bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.leftText2;
      TextView leftText2 = ViewBindings.findChildViewById(rootView, id);
      if (leftText2 == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.tagHolder;
      RelativeLayout tagHolder = ViewBindings.findChildViewById(rootView, id);
      if (tagHolder == null) {
        break missingId;
      }

      id = R.id.tagText1;
      TextView tagText1 = ViewBindings.findChildViewById(rootView, id);
      if (tagText1 == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.rightHolder;
      RelativeLayout rightHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightHolder == null) {
        break missingId;
      }

      id = R.id.rightText1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.labelHolder;
      RelativeLayout labelHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelHolder == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.labelGroup;
      LabelFlowGroupView labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CompatToolbarBinding binding_toolbar = CompatToolbarBinding.bind(toolbar);
      return new RelativeLoadingBinding((RelativeLayout) rootView, overlay, loadingLayout, list, icon, container, title, cover, holder, leftText, closeIcon, subtitle, hintText, thumbnail, footer, countText1, countText, actionIcon, bottomHolder, leftText2, arrowIcon, infoContainer, priceText, giftIcon, tagHolder, tagText1, tagText, tagIcon, rightHolder, rightText1, rightText, labelHolder, labelText, labelGroup, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
