/*
 * Binds the views of the inflated detail-header layout to typed fields. inflate builds the tree
 * from R.layout.layout_detail2_head and passes its root to bind, which checks each required child
 * by ID in a fixed order and wraps three of them in their own bindings for the free, new and
 * over-detail tags. The private constructor stores those results and then fills a second group of
 * fields: some are found with findViewById on the root, while countdownText and rootLayout simply
 * reuse tvCountDown and the root. getRoot returns the RelativeLayout that heads the tree.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.RoundImageView;

/**
 * Keeps final references into a single inflated header tree; every field is assigned once in the
 * constructor and never replaced.
 */
public final class LayoutDetail2HeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookAdsTag;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final RoundImageView bookIvCover;

  @NonNull
  public final RelativeLayout bookLayoutCover;

  @NonNull
  public final TextView bookShortMark;

  @NonNull
  public final TextView bookTvTitle;

  @NonNull
  public final TextView bookWordAndDesc;

  @NonNull
  public final LinearLayout llDiscountCountDown;

  @NonNull
  public final LinearLayout llUpdateRate;

  @NonNull
  public final LayoutTagFreeBinding tagFree;

  @NonNull
  public final LayoutTagNewBinding tagNew;

  @NonNull
  public final LayoutTagOveDetailBinding tagOverDetail;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvUpdateRate;


  @NonNull
  public final View adUnlockTag;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final View lengthTypeTag;

  @NonNull
  public final View promotionLayout;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateFrequencyText;

  @NonNull
  public final View updateHelpLayout;

  @NonNull
  public final TextView writerNameText;
  /**
   * Takes only views that bind has already checked, plus the three nested tag bindings built from
   * their child roots.
   */
  private LayoutDetail2HeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookAdsTag,
      @NonNull TextView bookAuthor, @NonNull RoundImageView bookIvCover,
      @NonNull RelativeLayout bookLayoutCover, @NonNull TextView bookShortMark,
      @NonNull TextView bookTvTitle, @NonNull TextView bookWordAndDesc,
      @NonNull LinearLayout llDiscountCountDown, @NonNull LinearLayout llUpdateRate,
      @NonNull LayoutTagFreeBinding tagFree, @NonNull LayoutTagNewBinding tagNew,
      @NonNull LayoutTagOveDetailBinding tagOverDetail, @NonNull TextView tvCountDown,
      @NonNull TextView tvOff, @NonNull TextView tvUpdateRate) {
    this.rootView = rootView;
    this.bookAdsTag = bookAdsTag;
    this.bookAuthor = bookAuthor;
    this.bookIvCover = bookIvCover;
    this.bookLayoutCover = bookLayoutCover;
    this.bookShortMark = bookShortMark;
    this.bookTvTitle = bookTvTitle;
    this.bookWordAndDesc = bookWordAndDesc;
    this.llDiscountCountDown = llDiscountCountDown;
    this.llUpdateRate = llUpdateRate;
    this.tagFree = tagFree;
    this.tagNew = tagNew;
    this.tagOverDetail = tagOverDetail;
    this.tvCountDown = tvCountDown;
    this.tvOff = tvOff;
    this.tvUpdateRate = tvUpdateRate;
    // Unlike the constructor arguments, these lookups are not checked in bind; findViewById
    // searches the root and all descendants and its result is stored as returned.
    this.adUnlockTag = rootView.findViewById(R.id.adUnlockTag);
    // countdownText and tvCountDown are the same TextView, so text set through either field shows
    // in one place.
    this.countdownText = tvCountDown;
    this.lengthTypeTag = rootView.findViewById(R.id.lengthTypeTag);
    this.promotionLayout = rootView.findViewById(R.id.promotionLayout);
    this.promotionText = rootView.findViewById(R.id.promotionText);
    // rootLayout is the same object getRoot returns, exposed as a public field.
    this.rootLayout = rootView;
    this.subtitleText = rootView.findViewById(R.id.subtitleText);
    this.titleText = rootView.findViewById(R.id.titleText);
    this.updateFrequencyText = rootView.findViewById(R.id.updateFrequencyText);
    this.updateHelpLayout = rootView.findViewById(R.id.updateHelpLayout);
    this.writerNameText = rootView.findViewById(R.id.writerNameText);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetail2HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root receives no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetail2HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return is this layout's root and not the parent;
    // attaching happens separately through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail2_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetail2HeadBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id left at the ID that failed; if
    // every lookup succeeds, the block returns before reaching the throw.
    missingId: {
      id = R.id.book_ads_tag;
      // findChildViewById looks only among descendants of rootView, and checks run in this order,
      // so when several IDs are absent the first one tried is the one reported.
      TextView bookAdsTag = ViewBindings.findChildViewById(rootView, id);
      if (bookAdsTag == null) {
        break missingId;
      }

      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_iv_cover;
      RoundImageView bookIvCover = ViewBindings.findChildViewById(rootView, id);
      if (bookIvCover == null) {
        break missingId;
      }

      id = R.id.book_layout_cover;
      RelativeLayout bookLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (bookLayoutCover == null) {
        break missingId;
      }

      id = R.id.book_short_mark;
      TextView bookShortMark = ViewBindings.findChildViewById(rootView, id);
      if (bookShortMark == null) {
        break missingId;
      }

      id = R.id.book_tv_title;
      TextView bookTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTvTitle == null) {
        break missingId;
      }

      id = R.id.book_word_and_desc;
      TextView bookWordAndDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookWordAndDesc == null) {
        break missingId;
      }

      id = R.id.ll_discount_count_down;
      LinearLayout llDiscountCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCountDown == null) {
        break missingId;
      }

      id = R.id.ll_update_rate;
      LinearLayout llUpdateRate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateRate == null) {
        break missingId;
      }

      id = R.id.tag_free;
      // Fetched as a plain View because it is the root of a nested layout whose own fields are
      // filled by LayoutTagFreeBinding.bind just below.
      View tagFree = ViewBindings.findChildViewById(rootView, id);
      if (tagFree == null) {
        break missingId;
      }
      LayoutTagFreeBinding binding_tagFree = LayoutTagFreeBinding.bind(tagFree);

      id = R.id.tag_new;
      View tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }
      LayoutTagNewBinding binding_tagNew = LayoutTagNewBinding.bind(tagNew);

      id = R.id.tag_over_detail;
      View tagOverDetail = ViewBindings.findChildViewById(rootView, id);
      if (tagOverDetail == null) {
        break missingId;
      }
      // The nested bind for this tag runs only after the null check passes; if any of its own
      // required children are missing, that bind fails and this method does not continue.
      LayoutTagOveDetailBinding binding_tagOverDetail = LayoutTagOveDetailBinding.bind(tagOverDetail);

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_update_rate;
      TextView tvUpdateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateRate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; another type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutDetail2HeadBinding((RelativeLayout) rootView, bookAdsTag, bookAuthor,
          bookIvCover, bookLayoutCover, bookShortMark, bookTvTitle, bookWordAndDesc,
          llDiscountCountDown, llUpdateRate, binding_tagFree, binding_tagNew, binding_tagOverDetail,
          tvCountDown, tvOff, tvUpdateRate);
    }
    // Looks up the resource name of the failed ID, such as com.evvodex.vixs:id/tv_off, so the
    // exception identifies which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
