/*
 * Maps the views of the fragment_author_home layout onto typed final fields, so callers can use
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds. When a child is absent, the lookup stops at the first missing id and
 * throws a NullPointerException naming that id's resource. The binding holds only these view
 * references, each assigned once in the private constructor.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds the root
 * LinearLayout and 27 public child views, and none of them can be reassigned after construction.
 */
public final class FragmentAuthorHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its View argument to LinearLayout, so a layout whose root
   * is another type fails with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeActive;

  /**
   * Carousel view from the zhpan bannerview library. Its field type must match the layout element,
   * because bind assigns the looked-up view straight to this type.
   */
  @NonNull
  public final BannerViewPager homeActiveBanner;

  @NonNull
  public final LinearLayout homeActiveLl;

  @NonNull
  public final TextView homeOverviewComment;

  /**
   * Each overview value field such as homeOverviewComment has a matching Increase field, and bind
   * looks up both of each pair one after the other.
   */
  @NonNull
  public final TextView homeOverviewCommentIncrease;

  @NonNull
  public final LinearLayout homeOverviewDetail;

  @NonNull
  public final TextView homeOverviewDetailTitle;

  @NonNull
  public final TextView homeOverviewIncome;

  @NonNull
  public final TextView homeOverviewIncomeIncrease;

  @NonNull
  public final TextView homeOverviewRead;

  @NonNull
  public final TextView homeOverviewReadIncrease;

  @NonNull
  public final TextView homeOverviewRecharge;

  @NonNull
  public final TextView homeOverviewRechargeIncrease;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library. Like every other field,
   * it is required: bind fails if the layout lacks it.
   */
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final ImageView homeTaskHelp;

  @NonNull
  public final LinearLayout homeTaskLl;

  @NonNull
  public final RecyclerView homeTaskRv;

  @NonNull
  public final LinearLayout homeTaskScore;

  @NonNull
  public final ImageView homeWordTaskHelp;

  @NonNull
  public final LinearLayout homeWordTaskLl;

  @NonNull
  public final RecyclerView homeWordTaskRv;

  @NonNull
  public final TextView homeWordTaskWeek;

  @NonNull
  public final LinearLayout homeWork;

  @NonNull
  public final LinearLayout homeWorkAdd;

  @NonNull
  public final BannerViewPager homeWorkBanner;

  @NonNull
  public final LinearLayout homeWorkEmpty;

  @NonNull
  public final LinearLayout homeWorkLl;

  /**
   * Called only from bind after all 27 lookups returned non-null, which is what backs the NonNull
   * annotation on every field.
   */
  private FragmentAuthorHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeActive,
      @NonNull BannerViewPager homeActiveBanner, @NonNull LinearLayout homeActiveLl,
      @NonNull TextView homeOverviewComment, @NonNull TextView homeOverviewCommentIncrease,
      @NonNull LinearLayout homeOverviewDetail, @NonNull TextView homeOverviewDetailTitle,
      @NonNull TextView homeOverviewIncome, @NonNull TextView homeOverviewIncomeIncrease,
      @NonNull TextView homeOverviewRead, @NonNull TextView homeOverviewReadIncrease,
      @NonNull TextView homeOverviewRecharge, @NonNull TextView homeOverviewRechargeIncrease,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull ImageView homeTaskHelp,
      @NonNull LinearLayout homeTaskLl, @NonNull RecyclerView homeTaskRv,
      @NonNull LinearLayout homeTaskScore, @NonNull ImageView homeWordTaskHelp,
      @NonNull LinearLayout homeWordTaskLl, @NonNull RecyclerView homeWordTaskRv,
      @NonNull TextView homeWordTaskWeek, @NonNull LinearLayout homeWork,
      @NonNull LinearLayout homeWorkAdd, @NonNull BannerViewPager homeWorkBanner,
      @NonNull LinearLayout homeWorkEmpty, @NonNull LinearLayout homeWorkLl) {
    this.rootView = rootView;
    this.homeActive = homeActive;
    this.homeActiveBanner = homeActiveBanner;
    this.homeActiveLl = homeActiveLl;
    this.homeOverviewComment = homeOverviewComment;
    this.homeOverviewCommentIncrease = homeOverviewCommentIncrease;
    this.homeOverviewDetail = homeOverviewDetail;
    this.homeOverviewDetailTitle = homeOverviewDetailTitle;
    this.homeOverviewIncome = homeOverviewIncome;
    this.homeOverviewIncomeIncrease = homeOverviewIncomeIncrease;
    this.homeOverviewRead = homeOverviewRead;
    this.homeOverviewReadIncrease = homeOverviewReadIncrease;
    this.homeOverviewRecharge = homeOverviewRecharge;
    this.homeOverviewRechargeIncrease = homeOverviewRechargeIncrease;
    this.homeRefresh = homeRefresh;
    this.homeTaskHelp = homeTaskHelp;
    this.homeTaskLl = homeTaskLl;
    this.homeTaskRv = homeTaskRv;
    this.homeTaskScore = homeTaskScore;
    this.homeWordTaskHelp = homeWordTaskHelp;
    this.homeWordTaskLl = homeWordTaskLl;
    this.homeWordTaskRv = homeWordTaskRv;
    this.homeWordTaskWeek = homeWordTaskWeek;
    this.homeWork = homeWork;
    this.homeWorkAdd = homeWorkAdd;
    this.homeWorkBanner = homeWorkBanner;
    this.homeWorkEmpty = homeWorkEmpty;
    this.homeWorkLl = homeWorkLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already narrowed to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has no parent to build layout params from, so
    // the root's layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With attachToRoot
    // true, inflate would return the parent instead of the inflated root, and bind would then
    // search the wrong view. Passing parent still lets the root's layout params be built for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_author_home, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call dereferences
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the returned binding wraps the inflated root whether
    // or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to the code after the block, where id still
    // holds the id that failed. Example: if the first 13 views are found but home_refresh is
    // absent, id equals R.id.home_refresh when the block is left, and no later lookups run.
    missingId: {
      id = R.id.home_active;
      // findChildViewById returns null when no child has this id. Its generic result is cast to
      // the declared variable type, so a view with the right id but the wrong class causes a
      // ClassCastException instead of a break.
      LinearLayout homeActive = ViewBindings.findChildViewById(rootView, id);
      if (homeActive == null) {
        break missingId;
      }

      id = R.id.home_active_banner;
      BannerViewPager homeActiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveBanner == null) {
        break missingId;
      }

      id = R.id.home_active_ll;
      LinearLayout homeActiveLl = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveLl == null) {
        break missingId;
      }

      id = R.id.home_overview_comment;
      TextView homeOverviewComment = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewComment == null) {
        break missingId;
      }

      id = R.id.home_overview_comment_increase;
      TextView homeOverviewCommentIncrease = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewCommentIncrease == null) {
        break missingId;
      }

      id = R.id.home_overview_detail;
      LinearLayout homeOverviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewDetail == null) {
        break missingId;
      }

      id = R.id.home_overview_detail_title;
      TextView homeOverviewDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewDetailTitle == null) {
        break missingId;
      }

      id = R.id.home_overview_income;
      TextView homeOverviewIncome = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewIncome == null) {
        break missingId;
      }

      id = R.id.home_overview_income_increase;
      TextView homeOverviewIncomeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewIncomeIncrease == null) {
        break missingId;
      }

      id = R.id.home_overview_read;
      TextView homeOverviewRead = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewRead == null) {
        break missingId;
      }

      id = R.id.home_overview_read_increase;
      TextView homeOverviewReadIncrease = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewReadIncrease == null) {
        break missingId;
      }

      id = R.id.home_overview_recharge;
      TextView homeOverviewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewRecharge == null) {
        break missingId;
      }

      id = R.id.home_overview_recharge_increase;
      TextView homeOverviewRechargeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewRechargeIncrease == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported when several are missing: only the
      // earliest missing one in this sequence appears in the message.
      id = R.id.home_refresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_task_help;
      ImageView homeTaskHelp = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskHelp == null) {
        break missingId;
      }

      id = R.id.home_task_ll;
      LinearLayout homeTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskLl == null) {
        break missingId;
      }

      id = R.id.home_task_rv;
      RecyclerView homeTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskRv == null) {
        break missingId;
      }

      id = R.id.home_task_score;
      LinearLayout homeTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskScore == null) {
        break missingId;
      }

      id = R.id.home_word_task_help;
      ImageView homeWordTaskHelp = ViewBindings.findChildViewById(rootView, id);
      if (homeWordTaskHelp == null) {
        break missingId;
      }

      id = R.id.home_word_task_ll;
      LinearLayout homeWordTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (homeWordTaskLl == null) {
        break missingId;
      }

      id = R.id.home_word_task_rv;
      RecyclerView homeWordTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (homeWordTaskRv == null) {
        break missingId;
      }

      id = R.id.home_word_task_week;
      TextView homeWordTaskWeek = ViewBindings.findChildViewById(rootView, id);
      if (homeWordTaskWeek == null) {
        break missingId;
      }

      id = R.id.home_work;
      LinearLayout homeWork = ViewBindings.findChildViewById(rootView, id);
      if (homeWork == null) {
        break missingId;
      }

      id = R.id.home_work_add;
      LinearLayout homeWorkAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAdd == null) {
        break missingId;
      }

      id = R.id.home_work_banner;
      BannerViewPager homeWorkBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkBanner == null) {
        break missingId;
      }

      id = R.id.home_work_empty;
      LinearLayout homeWorkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkEmpty == null) {
        break missingId;
      }

      id = R.id.home_work_ll;
      LinearLayout homeWorkLl = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The constructor arguments must stay in the same
      // order as its parameters, since several adjacent parameters share a type and a swap would
      // still compile.
      return new FragmentAuthorHomeBinding((LinearLayout) rootView, homeActive, homeActiveBanner,
          homeActiveLl, homeOverviewComment, homeOverviewCommentIncrease, homeOverviewDetail,
          homeOverviewDetailTitle, homeOverviewIncome, homeOverviewIncomeIncrease, homeOverviewRead,
          homeOverviewReadIncrease, homeOverviewRecharge, homeOverviewRechargeIncrease, homeRefresh,
          homeTaskHelp, homeTaskLl, homeTaskRv, homeTaskScore, homeWordTaskHelp, homeWordTaskLl,
          homeWordTaskRv, homeWordTaskWeek, homeWork, homeWorkAdd, homeWorkBanner, homeWorkEmpty,
          homeWorkLl);
    }
    // getResourceName returns the full resource name in the form package:id/entry, for example
    // com.evvodex.vixs:id/home_work_ll, which makes the message readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call. Another absent view stays hidden until this one
    // is restored and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
