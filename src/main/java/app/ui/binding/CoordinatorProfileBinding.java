/*
 * Binds coordinator_profile, a CoordinatorLayout screen with an avatar, a nested scroll area, a
 * RecyclerView, a cover image, a toolbar and several counter TextViews. bind walks fifteen ids in
 * a fixed order and throws a NullPointerException naming the first one not found beneath the root.
 * Only after all of them are found is the root cast and the constructor called. Several fields are
 * fed from ids with unrelated names, so read the mapping from bind rather than inferring it from
 * field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.CompatToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class CoordinatorProfileBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final CircleView avatar;

  /**
   * header is the LinearLayout under R.id.content. scrollView, list and cover come from
   * R.id.scrollView2, R.id.listView and R.id.view3.
   */
  public final LinearLayout header;

  public final NestedScrollView scrollView;

  public final RecyclerView list;

  public final ImageView cover;

  /**
   * Set from the constructor's titleText_2 argument, which is the TextView under R.id.groupTwo.
   */
  public final TextView titleText;

  public final CompatToolbar toolbar;

  public final TextView infoText;

  public final TextView followersText;

  public final TextView likesText;

  public final TextView commentsText;

  public final TextView shareText;

  /**
   * The constructor takes sixteen positional arguments, many of them TextViews, so bind's call
   * must keep this exact order. The compiler cannot catch two TextViews that have been swapped.
   */
  public CoordinatorProfileBinding(CoordinatorLayout root, CircleView avatar,
      LinearLayout header, NestedScrollView scrollView, RecyclerView list, ImageView cover,
      ImageView badge, TextView titleText_2, CompatToolbar toolbar, TextView infoText,
      TextView followersText, TextView likesText, TextView titleText, TextView commentsText,
      TextView shareText, TextView metaText) {
    this.root = root;
    this.avatar = avatar;
    this.header = header;
    this.scrollView = scrollView;
    this.list = list;
    this.cover = cover;
    this.titleText = titleText_2;
    this.toolbar = toolbar;
    this.infoText = infoText;
    this.followersText = followersText;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.shareText = shareText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinator_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.groupTwo;
      TextView titleText_2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText_2 == null) {
        break missingId;
      }

      // The toolbar is taken as a CompatToolbar view directly rather than through a nested binding
      // class, so no checks run on its children here.
      id = R.id.includeToolbar;
      CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // followersText, likesText, commentsText and shareText are read from ids of the same names.
      id = R.id.followersText;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.likesText;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      // R.id.comments feeds a local named titleText. It is a different view from the titleText
      // field, which is filled from R.id.groupTwo.
      id = R.id.comments;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // metaText is the last required id. If it is absent, the exception names R.id.metaText even
      // though every earlier view was found.
      id = R.id.metaText;
      TextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }
      // badge and metaText are passed along with the rest. The positional order here must match
      // the constructor's, where titleText_2 comes eighth and titleText thirteenth.
      return new CoordinatorProfileBinding((CoordinatorLayout) rootView, avatar, header, scrollView, list, cover, badge, titleText_2, toolbar, infoText, followersText, likesText, titleText, commentsText, shareText, metaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
