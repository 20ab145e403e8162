/*
 * Gives typed access to the coordinator_tab layout: an AppBarLayout, two image views, a Lottie
 * animation view, a nested header binding, an animation layout, two linear layouts, a TabLayout, a
 * Toolbar, a title, a divider and a ViewPager. inflate builds the layout and passes its root to
 * bind, which also accepts a tree built elsewhere. bind resolves fourteen ids in a fixed order,
 * wraps the header view in an ExposureImageBinding as soon as it is found, and throws on the first
 * id it cannot find. All fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.MallAnimationLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class CoordinatorTabBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Holds the view found under R.id.rightIcon.
   */
  @NonNull
  public final ImageView secondIcon;

  /**
   * Built by ExposureImageBinding.bind from the view under R.id.header; its inner views are
   * reached through this object.
   */
  @NonNull
  public final ExposureImageBinding header;

  @NonNull
  public final MallAnimationLayout animationLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view found under R.id.rightText0.
   */
  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View and found under R.id.divider2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  public CoordinatorTabBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final ImageView firstIcon,
      @NonNull final LottieAnimationView animation, @NonNull final ImageView secondIcon,
      @NonNull final ExposureImageBinding header,
      @NonNull final MallAnimationLayout animationLayout, @NonNull final LinearLayout firstLayout,
      @NonNull final LinearLayout secondLayout, @NonNull final TabLayout tabs,
      @NonNull final Toolbar toolbar, @NonNull final TextView title,
      @NonNull final TextView tagText, @NonNull final View divider,
      @NonNull final ViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstIcon = firstIcon;
    this.animation = animation;
    this.secondIcon = secondIcon;
    this.header = header;
    this.animationLayout = animationLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.title = title;
    this.divider = divider;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinator_tab, parent, false);
    // Passing true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorTabBinding bind(@NonNull View rootView) {
    // Records the id being tried; if tabs is absent the block exits with id equal to R.id.tabs,
    // and toolbar, rightText0 and the later ids are never looked up.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ExposureImageBinding binding_header = ExposureImageBinding.bind(header);

      id = R.id.animationLayout;
      MallAnimationLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rightText0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A view under R.id.notificationTaskBound has to exist for bind to succeed.
      id = R.id.notificationTaskBound;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The cast requires a CoordinatorLayout at the top of the layout; another type throws
      // ClassCastException.
      return new CoordinatorTabBinding((CoordinatorLayout) rootView, appBar, firstIcon, animation, secondIcon, binding_header, animationLayout, firstLayout, secondLayout, tabs, toolbar, title, tagText, divider, pager);
    }
    // getResourceName gives the id's resource name, e.g. for a missing pager the message ends with
    // the name of R.id.pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
