/*
 * Binds the views of the fragment_author_read_data layout to typed fields so fragment code can
 * reach them without repeated lookups. The two inflate methods parse the layout and pass its root
 * to bind, and bind is also the entry point when a view has already been inflated elsewhere. bind
 * resolves 25 required descendants by resource ID, stops at the first one that is absent, and
 * throws with that resource's name. Otherwise it hands every found view to the private
 * constructor, which stores them in final fields, so a built instance never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is fixed at construction and can be read from any number of callers without
 * further lookups.
 */
public final class FragmentAuthorReadDataBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored as a LinearLayout because bind casts the root it receives
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart widget from the AAChartModel library, found by R.id.read_charts.
   */
  @NonNull
  public final AAChartView readCharts;

  @NonNull
  public final TextView readCollectTotal;

  @NonNull
  public final TextView readCollectTotalIncrease;

  @NonNull
  public final TextView readCommentTotal;

  @NonNull
  public final TextView readCommentTotalIncrease;

  @NonNull
  public final TextView readDateDay14;

  @NonNull
  public final TextView readDateDay7;

  @NonNull
  public final TextView readDateMonth1;

  @NonNull
  public final TextView readReadTotal;

  @NonNull
  public final TextView readReadTotalIncrease;

  /**
   * Refresh container from the SmartRefreshLayout library; it is a descendant of rootView found by
   * ID, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout readRefresh;

  /**
   * Scroll container found by R.id.read_sv.
   */
  @NonNull
  public final NestedScrollView readSv;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final ImageView readTitleHelp;

  /**
   * Paging banner widget from the bannerview library, found by R.id.read_works_banner.
   */
  @NonNull
  public final BannerViewPager readWorksBanner;

  @NonNull
  public final TextView readYesterdayCancellation;

  @NonNull
  public final ImageView readYesterdayCancellationHelp;

  @NonNull
  public final TextView readYesterdayCollect;

  @NonNull
  public final ImageView readYesterdayCollectHelp;

  @NonNull
  public final TextView readYesterdayComment;

  @NonNull
  public final ImageView readYesterdayCommentHelp;

  @NonNull
  public final TextView readYesterdayFollow;

  @NonNull
  public final ImageView readYesterdayFollowHelp;

  @NonNull
  public final TextView readYesterdayRead;

  @NonNull
  public final ImageView readYesterdayReadHelp;

  /**
   * Stores arguments positionally, and many parameters share the type TextView or ImageView, so
   * the argument order in bind must match this list exactly; swapping two same-typed arguments
   * would still compile but wire the wrong view to a field.
   */
  private FragmentAuthorReadDataBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView readCharts, @NonNull TextView readCollectTotal,
      @NonNull TextView readCollectTotalIncrease, @NonNull TextView readCommentTotal,
      @NonNull TextView readCommentTotalIncrease, @NonNull TextView readDateDay14,
      @NonNull TextView readDateDay7, @NonNull TextView readDateMonth1,
      @NonNull TextView readReadTotal, @NonNull TextView readReadTotalIncrease,
      @NonNull SmartRefreshLayout readRefresh, @NonNull NestedScrollView readSv,
      @NonNull TextView readTitle, @NonNull ImageView readTitleHelp,
      @NonNull BannerViewPager readWorksBanner, @NonNull TextView readYesterdayCancellation,
      @NonNull ImageView readYesterdayCancellationHelp, @NonNull TextView readYesterdayCollect,
      @NonNull ImageView readYesterdayCollectHelp, @NonNull TextView readYesterdayComment,
      @NonNull ImageView readYesterdayCommentHelp, @NonNull TextView readYesterdayFollow,
      @NonNull ImageView readYesterdayFollowHelp, @NonNull TextView readYesterdayRead,
      @NonNull ImageView readYesterdayReadHelp) {
    this.rootView = rootView;
    this.readCharts = readCharts;
    this.readCollectTotal = readCollectTotal;
    this.readCollectTotalIncrease = readCollectTotalIncrease;
    this.readCommentTotal = readCommentTotal;
    this.readCommentTotalIncrease = readCommentTotalIncrease;
    this.readDateDay14 = readDateDay14;
    this.readDateDay7 = readDateDay7;
    this.readDateMonth1 = readDateMonth1;
    this.readReadTotal = readReadTotal;
    this.readReadTotalIncrease = readReadTotalIncrease;
    this.readRefresh = readRefresh;
    this.readSv = readSv;
    this.readTitle = readTitle;
    this.readTitleHelp = readTitleHelp;
    this.readWorksBanner = readWorksBanner;
    this.readYesterdayCancellation = readYesterdayCancellation;
    this.readYesterdayCancellationHelp = readYesterdayCancellationHelp;
    this.readYesterdayCollect = readYesterdayCollect;
    this.readYesterdayCollectHelp = readYesterdayCollectHelp;
    this.readYesterdayComment = readYesterdayComment;
    this.readYesterdayCommentHelp = readYesterdayCommentHelp;
    this.readYesterdayFollow = readYesterdayFollow;
    this.readYesterdayFollowHelp = readYesterdayFollowHelp;
    this.readYesterdayRead = readYesterdayRead;
    this.readYesterdayReadHelp = readYesterdayReadHelp;
  }

  /**
   * Returns the same view object that was passed to bind, so calling getRoot on a result of
   * inflate yields the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is not attached, and because no parent is given the
   * root's layout_* attributes from the XML are not resolved against any container.
   */
  @NonNull
  public static FragmentAuthorReadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentAuthorReadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false so the returned View is the layout root rather
    // than the parent; parent is still passed so the root's layout parameters are built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_author_read_data, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation so bind still receives the layout root, not the
      // parent.
      parent.addView(root);
    }
    // A layout that lacks any required ID makes bind throw here, before the caller receives a
    // binding.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only if all of them exist;
   * for example, if read_charts is present but read_collect_total is absent, the search stops at
   * the second lookup and the exception names read_collect_total.
   */
  @NonNull
  public static FragmentAuthorReadDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.read_charts;
      // findChildViewById searches the descendants of rootView; its generic result is checked
      // against the declared local type on assignment, so a view with the right ID but another
      // class raises ClassCastException rather than taking the missing-view path.
      AAChartView readCharts = ViewBindings.findChildViewById(rootView, id);
      if (readCharts == null) {
        break missingId;
      }

      id = R.id.read_collect_total;
      TextView readCollectTotal = ViewBindings.findChildViewById(rootView, id);
      if (readCollectTotal == null) {
        break missingId;
      }

      id = R.id.read_collect_total_increase;
      TextView readCollectTotalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (readCollectTotalIncrease == null) {
        break missingId;
      }

      id = R.id.read_comment_total;
      TextView readCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (readCommentTotal == null) {
        break missingId;
      }

      id = R.id.read_comment_total_increase;
      TextView readCommentTotalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (readCommentTotalIncrease == null) {
        break missingId;
      }

      id = R.id.read_date_day_14;
      TextView readDateDay14 = ViewBindings.findChildViewById(rootView, id);
      if (readDateDay14 == null) {
        break missingId;
      }

      id = R.id.read_date_day_7;
      TextView readDateDay7 = ViewBindings.findChildViewById(rootView, id);
      if (readDateDay7 == null) {
        break missingId;
      }

      id = R.id.read_date_month_1;
      TextView readDateMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (readDateMonth1 == null) {
        break missingId;
      }

      id = R.id.read_read_total;
      TextView readReadTotal = ViewBindings.findChildViewById(rootView, id);
      if (readReadTotal == null) {
        break missingId;
      }

      id = R.id.read_read_total_increase;
      TextView readReadTotalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (readReadTotalIncrease == null) {
        break missingId;
      }

      // Reached only after the ten earlier lookups succeeded; each later step likewise runs only
      // if everything above it was found.
      id = R.id.read_refresh;
      SmartRefreshLayout readRefresh = ViewBindings.findChildViewById(rootView, id);
      if (readRefresh == null) {
        break missingId;
      }

      id = R.id.read_sv;
      NestedScrollView readSv = ViewBindings.findChildViewById(rootView, id);
      if (readSv == null) {
        break missingId;
      }

      id = R.id.read_title;
      TextView readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.read_title_help;
      ImageView readTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (readTitleHelp == null) {
        break missingId;
      }

      id = R.id.read_works_banner;
      BannerViewPager readWorksBanner = ViewBindings.findChildViewById(rootView, id);
      if (readWorksBanner == null) {
        break missingId;
      }

      id = R.id.read_yesterday_cancellation;
      TextView readYesterdayCancellation = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayCancellation == null) {
        break missingId;
      }

      id = R.id.read_yesterday_cancellation_help;
      ImageView readYesterdayCancellationHelp = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayCancellationHelp == null) {
        break missingId;
      }

      id = R.id.read_yesterday_collect;
      TextView readYesterdayCollect = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayCollect == null) {
        break missingId;
      }

      id = R.id.read_yesterday_collect_help;
      ImageView readYesterdayCollectHelp = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayCollectHelp == null) {
        break missingId;
      }

      id = R.id.read_yesterday_comment;
      TextView readYesterdayComment = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayComment == null) {
        break missingId;
      }

      id = R.id.read_yesterday_comment_help;
      ImageView readYesterdayCommentHelp = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayCommentHelp == null) {
        break missingId;
      }

      id = R.id.read_yesterday_follow;
      TextView readYesterdayFollow = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayFollow == null) {
        break missingId;
      }

      id = R.id.read_yesterday_follow_help;
      ImageView readYesterdayFollowHelp = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayFollowHelp == null) {
        break missingId;
      }

      id = R.id.read_yesterday_read;
      TextView readYesterdayRead = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayRead == null) {
        break missingId;
      }

      id = R.id.read_yesterday_read_help;
      // Last of the 25 lookups; passing this check means no field will be null.
      ImageView readYesterdayReadHelp = ViewBindings.findChildViewById(rootView, id);
      if (readYesterdayReadHelp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even though all children were found.
      return new FragmentAuthorReadDataBinding((LinearLayout) rootView, readCharts,
          readCollectTotal, readCollectTotalIncrease, readCommentTotal, readCommentTotalIncrease,
          readDateDay14, readDateDay7, readDateMonth1, readReadTotal, readReadTotalIncrease,
          readRefresh, readSv, readTitle, readTitleHelp, readWorksBanner, readYesterdayCancellation,
          readYesterdayCancellationHelp, readYesterdayCollect, readYesterdayCollectHelp,
          readYesterdayComment, readYesterdayCommentHelp, readYesterdayFollow,
          readYesterdayFollowHelp, readYesterdayRead, readYesterdayReadHelp);
    }
    // Turns the failing integer ID into its full resource name, such as one ending in :id/read_sv,
    // so the message identifies the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
