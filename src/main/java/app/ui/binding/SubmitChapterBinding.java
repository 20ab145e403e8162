package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.LoadingLayout;

/**
 * The chapter submit screen: novel, chapter and word count, the release options (adult, text
 * only, scheduled release with its date) and the submit button. The release toggle's listener
 * names three of them otherwise: toggleIcon is toggleView, detailLayout the release label,
 * releaseTimeView the date row and contentView the submit button.
 */
public final class SubmitChapterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView chapterView;

  public final TextView titleView;

  public final TextView labelView;

  public final ImageView toggleView;

  public final TextView dateView;

  public final TextView adultView;

  public final TextView wordCountView;

  public final View lineView;

  public final View textOnlyView;

  public final View line3;

  public final View maskView;

  public final LoadingLayout loadingLayout;

  public final CompatToolbarBinding toolbar;

  public final ImageView toggleIcon;

  public final View detailLayout;

  public final TextView releaseTimeView;

  public final View contentView;

  public SubmitChapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chapterView,
      @NonNull TextView titleView, @NonNull TextView labelView, @NonNull ImageView toggleView,
      @NonNull TextView dateView, @NonNull TextView adultView, @NonNull TextView wordCountView,
      @NonNull View lineView, @NonNull View textOnlyView, @NonNull View line3, @NonNull View maskView,
      @NonNull LoadingLayout loadingLayout, @NonNull CompatToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chapterView = chapterView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.toggleView = toggleView;
    this.dateView = dateView;
    this.adultView = adultView;
    this.wordCountView = wordCountView;
    this.lineView = lineView;
    this.textOnlyView = textOnlyView;
    this.line3 = line3;
    this.maskView = maskView;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.toggleIcon = toggleView;
    this.detailLayout = labelView;
    this.releaseTimeView = dateView;
    this.contentView = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
