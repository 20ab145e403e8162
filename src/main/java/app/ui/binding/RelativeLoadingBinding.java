/*
 * Gives typed access to the relative_loading layout: a mask view, a LoadingLayout, a RecyclerView,
 * many text, image and layout views, a LabelFlowGroupView and a nested toolbar binding. inflate
 * builds the layout and passes its root to bind, which also accepts a tree built elsewhere. bind
 * resolves thirty-four ids in a fixed order, throws on the first one it cannot find, then passes
 * the results to the constructor by position. Most fields are named differently from the ids they
 * come from, so each field comment below names its id.
 */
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


public final class RelativeLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.overlay.
   */
  @NonNull
  public final View loadingMask;

  /**
   * Found under R.id.loadingLayout; must be a LoadingLayout.
   */
  @NonNull
  public final LoadingLayout submitButton;

  /**
   * Found under R.id.activeRecycler.
   */
  @NonNull
  public final RecyclerView activeRecycler;

  /**
   * Found under R.id.activeIcon.
   */
  @NonNull
  public final ImageView activeIcon;

  /**
   * Found under R.id.activeLayout.
   */
  @NonNull
  public final LinearLayout activeLayout;

  /**
   * Found under R.id.categoryText.
   */
  @NonNull
  public final TextView categoryText;

  /**
   * Found under R.id.cover.
   */
  @NonNull
  public final ImageView categoryArrow;

  /**
   * Found under R.id.holder, which here is a RelativeLayout rather than a nested binding.
   */
  @NonNull
  public final RelativeLayout categoryLayout;

  /**
   * Found under R.id.categoryTitle.
   */
  @NonNull
  public final TextView categoryTitle;

  /**
   * Found under R.id.closeIcon.
   */
  @NonNull
  public final ImageView bookImage;

  /**
   * Found under R.id.bookImageTitle.
   */
  @NonNull
  public final TextView bookImageTitle;

  /**
   * Found under R.id.descriptionText.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Found under R.id.thumbnail.
   */
  @NonNull
  public final ImageView descriptionIcon;

  /**
   * Found under R.id.footer, which must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout descriptionLayout;

  /**
   * Found under R.id.countText1.
   */
  @NonNull
  public final TextView gradeTitle;

  /**
   * Found under R.id.countText.
   */
  @NonNull
  public final TextView gradeText;

  /**
   * Found under R.id.actionIcon.
   */
  @NonNull
  public final ImageView gradeHint;

  /**
   * Found under R.id.bottomHolder.
   */
  @NonNull
  public final RelativeLayout gradeLayout;

  /**
   * Found under R.id.leftText2.
   */
  @NonNull
  public final TextView labelTitle;

  /**
   * Found under R.id.arrowIcon.
   */
  @NonNull
  public final ImageView labelIcon;

  /**
   * Found under R.id.infoContainer.
   */
  @NonNull
  public final LinearLayout labelLayout;

  /**
   * Found under R.id.priceText.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Found under R.id.giftIcon.
   */
  @NonNull
  public final ImageView nameHint;

  /**
   * Found under R.id.tagHolder.
   */
  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * Found under R.id.tagText1.
   */
  @NonNull
  public final TextView preferenceTitle;

  /**
   * Found under R.id.tagText.
   */
  @NonNull
  public final TextView preferenceText;

  /**
   * Found under R.id.image.
   */
  @NonNull
  public final ImageView authorHint;

  /**
   * Found under R.id.rightHolder.
   */
  @NonNull
  public final RelativeLayout genderLayout;

  /**
   * Found under R.id.rightText1.
   */
  @NonNull
  public final TextView stateTitle;

  /**
   * Found under R.id.rightText.
   */
  @NonNull
  public final TextView updateStatusText;

  /**
   * Found under R.id.labelHolder.
   */
  @NonNull
  public final RelativeLayout stateLayout;

  /**
   * Found under R.id.stateLabel.
   */
  @NonNull
  public final TextView stateLabel;

  /**
   * Found under R.id.labelGroup.
   */
  @NonNull
  public final LabelFlowGroupView labelFlowGroup;

  /**
   * Built by CompatToolbarBinding.bind from the view under R.id.toolbar.
   */
  @NonNull
  public final CompatToolbarBinding compatToolbar;

  /**
   * Parameter order is the only link between bind's locals and these fields; many arguments share
   * a type, so swapping two TextViews or ImageViews in the call still compiles but files views
   * under the wrong names.
   */
  public RelativeLoadingBinding(@NonNull final RelativeLayout rootView,
      @NonNull final View loadingMask,
      @NonNull final LoadingLayout submitButton,
      @NonNull final RecyclerView activeRecycler,
      @NonNull final ImageView activeIcon,
      @NonNull final LinearLayout activeLayout,
      @NonNull final TextView categoryText,
      @NonNull final ImageView categoryArrow,
      @NonNull final RelativeLayout categoryLayout,
      @NonNull final TextView categoryTitle,
      @NonNull final ImageView bookImage,
      @NonNull final TextView bookImageTitle,
      @NonNull final TextView descriptionText,
      @NonNull final ImageView descriptionIcon,
      @NonNull final ConstraintLayout descriptionLayout,
      @NonNull final TextView gradeTitle,
      @NonNull final TextView gradeText,
      @NonNull final ImageView gradeHint,
      @NonNull final RelativeLayout gradeLayout,
      @NonNull final TextView labelTitle,
      @NonNull final ImageView labelIcon,
      @NonNull final LinearLayout labelLayout,
      @NonNull final TextView nameText,
      @NonNull final ImageView nameHint,
      @NonNull final RelativeLayout nameLayout,
      @NonNull final TextView preferenceTitle,
      @NonNull final TextView preferenceText,
      @NonNull final ImageView authorHint,
      @NonNull final RelativeLayout genderLayout,
      @NonNull final TextView stateTitle,
      @NonNull final TextView updateStatusText,
      @NonNull final RelativeLayout stateLayout,
      @NonNull final TextView stateLabel,
      @NonNull final LabelFlowGroupView labelFlowGroup,
      @NonNull final CompatToolbarBinding compatToolbar) {
    // Each field keeps the exact reference passed in; nothing is copied or wrapped. compatToolbar
    // is a nested binding, so its views are reached through it.
    this.rootView = rootView;
    this.loadingMask = loadingMask;
    this.submitButton = submitButton;
    this.activeRecycler = activeRecycler;
    this.activeIcon = activeIcon;
    this.activeLayout = activeLayout;
    this.categoryText = categoryText;
    this.categoryArrow = categoryArrow;
    this.categoryLayout = categoryLayout;
    this.categoryTitle = categoryTitle;
    this.bookImage = bookImage;
    this.bookImageTitle = bookImageTitle;
    this.descriptionText = descriptionText;
    this.descriptionIcon = descriptionIcon;
    this.descriptionLayout = descriptionLayout;
    this.gradeTitle = gradeTitle;
    this.gradeText = gradeText;
    this.gradeHint = gradeHint;
    this.gradeLayout = gradeLayout;
    this.labelTitle = labelTitle;
    this.labelIcon = labelIcon;
    this.labelLayout = labelLayout;
    this.nameText = nameText;
    this.nameHint = nameHint;
    this.nameLayout = nameLayout;
    this.preferenceTitle = preferenceTitle;
    this.preferenceText = preferenceText;
    this.authorHint = authorHint;
    this.genderLayout = genderLayout;
    this.stateTitle = stateTitle;
    this.updateStatusText = updateStatusText;
    this.stateLayout = stateLayout;
    this.stateLabel = stateLabel;
    this.labelFlowGroup = labelFlowGroup;
    this.compatToolbar = compatToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent only supplies layout params; false leaves attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.relative_loading, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLoadingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failed id for the message.
    int id;
    missingId: {
      // The local names in this method differ from both the ids and the fields, e.g. the view
      // under R.id.activeRecycler is held as list and stored as activeRecycler.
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

      // Ids are checked in this order, so a tree missing both R.id.cover and R.id.toolbar reports
      // R.id.cover.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // This R.id.holder must be a RelativeLayout; the lookup result is cast on assignment, so
      // another type throws ClassCastException.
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

      // R.id.footer must be a ConstraintLayout here.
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

      // R.id.countText1 fills gradeTitle and R.id.countText fills gradeText.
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

      // R.id.tagText and R.id.tagText1 are separate ids; the first fills preferenceText, the
      // second preferenceTitle.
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

      // R.id.rightText fills updateStatusText, and R.id.rightText1, looked up just before, fills
      // stateTitle.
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

      // The toolbar is the last id checked and the only one wrapped in a nested binding, so
      // CompatToolbarBinding.bind runs after all thirty-three plain lookups succeed.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CompatToolbarBinding binding_toolbar = CompatToolbarBinding.bind(toolbar);
      // Arguments follow the constructor's parameter order; the cast requires a RelativeLayout at
      // the top of the layout.
      return new RelativeLoadingBinding((RelativeLayout) rootView, overlay, loadingLayout, list, icon, container, title, cover, holder, leftText, closeIcon, subtitle, hintText, thumbnail, footer, countText1, countText, actionIcon, bottomHolder, leftText2, arrowIcon, infoContainer, priceText, giftIcon, tagHolder, tagText1, tagText, tagIcon, rightHolder, rightText1, rightText, labelHolder, labelText, labelGroup, binding_toolbar);
    }
    // The message names the failed id by its resource name, e.g. R.id.labelGroup when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
