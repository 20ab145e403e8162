/*
 * Binds profile_detail, a ConstraintLayout screen with an avatar, labelled rows, a shadow
 * container, a loading overlay and an included toolbar. bind walks seventeen ids in a fixed order,
 * each one required, and throws a NullPointerException naming the first id not found. The include
 * is wrapped in CompatToolbarBinding last. Field names do not follow the ids, so read the mapping
 * from bind: for example, nameText comes from R.id.author_email and cover from
 * R.id.author_summary_arrow.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.vixs.widget.LoadingLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ProfileDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CircleView avatar;

  public final TextView nameText;

  /**
   * followRow and followText are the views under R.id.author_email_layout and
   * R.id.author_email_title.
   */
  public final RelativeLayout followRow;

  public final TextView followText;

  public final ImageView cover;

  /**
   * titleText, bottomRow and countText come from R.id.author_name, R.id.author_name_layout and
   * R.id.author_name_title.
   */
  public final TextView titleText;

  public final RelativeLayout bottomRow;

  public final TextView countText;

  /**
   * descText and actionRow come from R.id.author_sex and R.id.author_sex_layout. actionText,
   * infoPanel and extraText come from R.id.author_summary, R.id.author_summary_layout and
   * R.id.author_summary_title.
   */
  public final TextView descText;

  public final RelativeLayout actionRow;

  public final TextView actionText;

  public final ConstraintLayout infoPanel;

  public final TextView extraText;

  /**
   * divider is a plain View taken from R.id.loading_bg, so any view type there passes the lookup.
   */
  public final View divider;

  /**
   * loading is the LoadingLayout under R.id.loading_layout.
   */
  public final LoadingLayout loading;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * Eighteen positional parameters, many of them TextViews or RelativeLayouts. bind must pass them
   * in exactly this order, because a swap between arguments of the same type compiles.
   */
  public ProfileDetailBinding(ConstraintLayout root, CircleView avatar, TextView nameText,
      RelativeLayout followRow, TextView followText, ImageView cover, TextView titleText,
      RelativeLayout bottomRow, TextView countText, TextView descText, RelativeLayout actionRow,
      TextView actionText, ConstraintLayout infoPanel, TextView extraText,
      ShadowContainer shadow, View divider, LoadingLayout loading,
      app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.followRow = followRow;
    this.followText = followText;
    this.cover = cover;
    this.titleText = titleText;
    this.bottomRow = bottomRow;
    this.countText = countText;
    this.descText = descText;
    this.actionRow = actionRow;
    this.actionText = actionText;
    this.infoPanel = infoPanel;
    this.extraText = extraText;
    this.divider = divider;
    this.loading = loading;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.author_avatar;
      CircleView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.author_email;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.author_email_layout;
      RelativeLayout followRow = ViewBindings.findChildViewById(rootView, id);
      if (followRow == null) {
        break missingId;
      }

      id = R.id.author_email_title;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      // cover is read from R.id.author_summary_arrow, which is checked between the email group and
      // the name group rather than with the other summary ids.
      id = R.id.author_summary_arrow;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.author_name_layout;
      RelativeLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.author_name_title;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.author_sex;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.author_sex_layout;
      RelativeLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.author_summary;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // infoPanel must be a ConstraintLayout, while the neighbouring row containers must be
      // RelativeLayouts; a mismatched type fails the implicit cast.
      id = R.id.author_summary_layout;
      ConstraintLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.author_summary_title;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The ShadowContainer under R.id.save_container is required for bind to succeed and is
      // handed to the constructor as shadow.
      id = R.id.save_container;
      ShadowContainer shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Reached only after all sixteen other lookups succeed, so the toolbar binding is never
      // built for an incomplete layout.
      app.ui.binding.CompatToolbarBinding binding_included = app.ui.binding.CompatToolbarBinding.bind(included);
      return new ProfileDetailBinding((ConstraintLayout) rootView, avatar, nameText, followRow, followText, cover, titleText, bottomRow, countText, descText, actionRow, actionText, infoPanel, extraText, shadow, divider, loading, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
