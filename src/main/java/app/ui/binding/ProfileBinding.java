/*
 * Binds the profile layout, whose root is a RelativeLayout. bind resolves twenty-four children in
 * a fixed order and wraps six of them in nested bindings: author as LinearSwipeBinding, bookLabel
 * as GenreBinding, bookImg as ConstraintCircleBinding, bookRate as RelativeAvatarBinding,
 * detailToolbar as LinearRatingBinding2 and main as AppBarBinding. Each nested bind runs as soon
 * as its child is found, so for bookLabel and main a missing nested id throws in the middle of the
 * sequence. Both inflate overloads end in bind, and the result is built only after every lookup
 * and nested bind succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.CompatToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The RelativeLayout child with id appbar; it is not the AppBarBinding, which is held in main.
   */
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final LinearSwipeBinding author;

  @NonNull
  public final ConstraintCircleBinding bookImg;

  /**
   * GenreBinding.bind applied to the bookLabel child, which therefore must be a LinearLayout
   * holding complete, list, headerBg, ll_complete and tv1.
   */
  @NonNull
  public final GenreBinding bookLabel;

  @NonNull
  public final RelativeAvatarBinding bookRate;

  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final TextView bottomTitle;

  /**
   * The child with id contentBg; the assignment in bind requires it to be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView contentBg;

  @NonNull
  public final LinearRatingBinding2 detailToolbar;

  @NonNull
  public final View divider1;

  /**
   * A LottieAnimationView child; this class sets no animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * AppBarBinding.bind applied to the child with id main. That child must be a LinearLayout
   * containing AppBarBinding's thirteen required ids, one of which is a nested id main of its own.
   */
  @NonNull
  public final AppBarBinding main;

  @NonNull
  public final ImageView reportImg;

  /**
   * reportLayout and reportImg are separate children, and reportImg is looked up much later, after
   * topicView.
   */
  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final RelativeLayout shareView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tool;

  /**
   * The CompatToolbar child with id toolbar. Unlike PickerBinding's vToolbar, this field holds the
   * raw view and not a CompatToolbarBinding.
   */
  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final RelativeLayout topicView;

  /**
   * Parameter order follows bind's lookup order, not the order of the field declarations, so a new
   * child must be added at the matching position in both.
   */
  public ProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomSubtitle,
      @NonNull TextView bottomTitle, @NonNull View divider1,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView headerBg,
      @NonNull LinearSwipeBinding author, @NonNull GenreBinding bookLabel,
      @NonNull ConstraintCircleBinding bookImg, @NonNull RelativeAvatarBinding bookRate,
      @NonNull LinearRatingBinding2 detailToolbar, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout appbar, @NonNull NestedScrollView contentBg,
      @NonNull LinearLayout reportLayout, @NonNull AppBarBinding main, @NonNull LinearLayout tool,
      @NonNull RelativeLayout shareView, @NonNull RelativeLayout topicView,
      @NonNull ImageView reportImg, @NonNull ImageView shadow, @NonNull TextView title,
      @NonNull CompatToolbar toolbar, @NonNull TextView tag, @NonNull TextView tagList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.author = author;
    this.bookImg = bookImg;
    this.bookLabel = bookLabel;
    this.bookRate = bookRate;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomTitle = bottomTitle;
    this.contentBg = contentBg;
    this.detailToolbar = detailToolbar;
    this.divider1 = divider1;
    this.lottieView = lottieView;
    this.main = main;
    this.reportImg = reportImg;
    this.reportLayout = reportLayout;
    this.shadow = shadow;
    this.shareView = shareView;
    this.title = title;
    this.tool = tool;
    this.toolbar = toolbar;
    this.topicView = topicView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSubtitle;
      TextView bottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtitle == null) {
        break missingId;
      }

      id = R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.headerBg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.author;
      // author is taken as a plain View because the field keeps its LinearSwipeBinding.
      View author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }
      LinearSwipeBinding binding_author = LinearSwipeBinding.bind(author);

      id = R.id.bookLabel;
      View bookLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel == null) {
        break missingId;
      }
      // If the bookLabel child lacks, say, tv1, the exception comes from GenreBinding.bind with
      // the message 'Missing required view with ID: <package>:id/tv1', and bookImg and the later
      // ids are never tried.
      GenreBinding binding_bookLabel = GenreBinding.bind(bookLabel);

      id = R.id.bookImg;
      View bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }
      ConstraintCircleBinding binding_bookImg = ConstraintCircleBinding.bind(bookImg);

      id = R.id.bookRate;
      View bookRate = ViewBindings.findChildViewById(rootView, id);
      if (bookRate == null) {
        break missingId;
      }
      RelativeAvatarBinding binding_bookRate = RelativeAvatarBinding.bind(bookRate);

      id = R.id.detailToolbar;
      View detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }
      LinearRatingBinding2 binding_detailToolbar = LinearRatingBinding2.bind(detailToolbar);

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentBg;
      NestedScrollView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      // main is looked up after reportLayout. The AppBarBinding.bind call that follows checks
      // thirteen more ids inside it before tool is tried.
      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // AppBarBinding.bind also casts the main child to LinearLayout, so a main child of another
      // type throws ClassCastException here rather than NullPointerException.
      AppBarBinding binding_main = AppBarBinding.bind(main);

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.shareView;
      RelativeLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.topicView;
      RelativeLayout topicView = ViewBindings.findChildViewById(rootView, id);
      if (topicView == null) {
        break missingId;
      }

      id = R.id.reportImg;
      ImageView reportImg = ViewBindings.findChildViewById(rootView, id);
      if (reportImg == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment to CompatToolbar enforces the child's type; a view of another type with id
      // toolbar throws ClassCastException.
      CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagList;
      TextView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }
      // The final cast requires a RelativeLayout root; it is reached only after all twenty-four
      // lookups and six nested binds succeed.
      return new ProfileBinding((RelativeLayout) rootView, bottomSubtitle, bottomTitle, divider1, lottieView, headerBg, binding_author, binding_bookLabel, binding_bookImg, binding_bookRate, binding_detailToolbar, bottom, appbar, contentBg, reportLayout, binding_main, tool, shareView, topicView, reportImg, shadow, title, toolbar, tag, tagList);
    }
    // For an absent tagList, the last id tried, the message is 'Missing required view with ID:
    // <package>:id/tagList'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
