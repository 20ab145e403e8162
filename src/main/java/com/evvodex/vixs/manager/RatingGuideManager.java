/*
 * Decides when to show app rating prompts and shows them. fetchStrategyAndShow fetches a server
 * strategy and keeps it in appScoreStrategy, where the dialog methods read it afterwards.
 * shouldShowRating gates most prompts on two preferences, rating_success and rating_time.
 * fetchStrategyAndShow picks the prompt by a mode number once the strategy arrives, and some modes
 * call public show methods that direct callers also use.
 */
package com.evvodex.vixs.manager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.dialog.ScoreDialog;
import com.evvodex.vixs.dialog.StarScoreDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.AppScoreStrategyEntity;

/**
 * 评分引导管理类
 */
public class RatingGuideManager {

    /**
     * Lazily created shared instance; getInstance checks it again inside a lock on the class
     * before creating it.
     */
    public static RatingGuideManager instance;
    /**
     * Stays null until a successful fetch; while it is null, showScoreDialog and
     * showReaderScoreDialog return null.
     */
    public AppScoreStrategyEntity appScoreStrategy = null;

    public static RatingGuideManager getInstance() {
        if (instance == null) {
            synchronized (RatingGuideManager.class) {
                if (instance == null) {
                    instance = new RatingGuideManager();
                }
            }
        }

        return instance;
    }

    /**
     * 五星评分
     */
    public final ScoreDialog showScoreDialog(FragmentManager fragmentManager) {
        // Needs the time gate, a normalComment section and a non-zero showCond; any failed check
        // returns null with nothing shown.
        if (!shouldShowRating()) {
            return null;
        }

        if (this.appScoreStrategy == null || this.appScoreStrategy.getNormalComment() == null) {
            return null;
        }

        if (this.appScoreStrategy.getNormalComment().getShowCond() == 0) {
            return null;
        }

        // 展示评分引导
        ScoreDialog scoreDialog = new ScoreDialog();
        scoreDialog.setArguments(new Bundle());
        scoreDialog.show(fragmentManager, "ScoreDialog");

        // Exposure is logged only after show() is called, so refused cases never log.
        LogEventUtils.logScoreExposure();

        return scoreDialog;
    }

    /**
     * Stores when the guide was last shown; shouldShowRating waits 7 days from it.
     */
    public final void setLastGuideTime(long time) {
        SPUtils.putLong(time, "rating_time");
    }

    /**
     * Stores that the user went on to rate the app, so shouldShowRating shows no guide again.
     */
    public final void rateSuccess() {
        SPUtils.putBoolean("rating_success", true);
    }

    /**
     * 是否展示评分引导
     * @return true展示
     */
    public static boolean shouldShowRating() {
        // A recorded successful rating blocks every gated prompt for as long as the flag stays
        // stored. Only the settings mode in fetchStrategyAndShow bypasses this check.
        boolean ratingSuccess = SPUtils.getBoolean2("rating_success", false);
        if (ratingSuccess) {
            return false;
        }

        // 从未引导过，或距离上次引导超过7天
        long ratingTime = SPUtils.getLong2("rating_time", 0L);
        if (ratingTime == 0L) {
            return true;
        }
        //单位天
        int day = DatesUtils.ZERO;
        // Whole days since the last guide, by integer division of the millisecond gap by
        // 86,400,000. Example: a guide 7 days and 23 hours ago gives 7, which is not above 7, so
        // nothing shows; at 8 full days it gives 8 and the guide shows.
        day = (int) ((System.currentTimeMillis() - ratingTime) / 86400000L);
        return day > 7;
    }


    /**
     * Requests Pop/appScoreStrategy and, on a response with result 1 and non-null data, stores the
     * strategy and shows the prompt for the mode. Modes 1 to 5 each have a branch. Other modes and
     * failed requests show nothing.
     */
    public final void fetchStrategyAndShow(AppCompatActivity activity, int mode) {
        ViseHttp.request("Pop/appScoreStrategy")
                .execute(new ACallback<BaseTr<AppScoreStrategyEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseTr<AppScoreStrategyEntity> o) {
                        if (o.getResult() != 1) {
                            return;
                        }

                        if (o.getData() == null) {
                            return;
                        }

                        // 应用评分引导策略
                        appScoreStrategy = o.getData();

                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }

                        if (mode == 1) { // 激励视频-5星评分
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (shouldShowRating()) {
                                if (appScoreStrategy == null || appScoreStrategy.getStarComment() == null) {
                                    return;
                                }

                                if (appScoreStrategy.getStarComment().getShowPos() == null || appScoreStrategy.getStarComment().getShowCond() == 0) {
                                    return;
                                }

                                // Mode 1 also needs the taskPage position enabled. Mode 3 below
                                // checks that showPos exists but requires no particular page.
                                if (appScoreStrategy.getStarComment().getShowPos().getTaskPage() == 0) {
                                    return;
                                }

                                StarScoreDialog.showScoreDialog(fragmentManager, "rewards", false);
                            }
                        } else if (mode == 2) {// 阅读器-5星评分
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            showReaderScoreDialog(fragmentManager);
                        } else if (mode == 3) { // 评论区-5星评分
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (shouldShowRating()) {
                                if (appScoreStrategy == null || appScoreStrategy.getStarComment() == null) {
                                    return;
                                }

                                if (appScoreStrategy.getStarComment().getShowPos() == null || appScoreStrategy.getStarComment().getShowCond() == 0) {
                                    return;
                                }

                                StarScoreDialog.showScoreDialog(fragmentManager, "comments", false);
                            }
                        } else if (mode == 4) { // 设置页5星评分
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            // The settings mode skips shouldShowRating and the strategy checks. It
                            // also passes true as the last argument, unlike every other
                            // StarScoreDialog call here.
                            StarScoreDialog.showScoreDialog(fragmentManager, "settings", true);
                        } else if (mode == 5){
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            showScoreDialog(fragmentManager);
                        }

                    }
                });
    }


    /**
     * 五星评分
     */
    public final StarScoreDialog showReaderScoreDialog(FragmentManager fragmentManager) {
        // The reader prompt needs the time gate, a starComment with showPos, a non-zero showCond
        // and a non-zero readPage; the first failing check returns null.
        if (!shouldShowRating()) {
            return null;
        }

        if (appScoreStrategy == null || appScoreStrategy.getStarComment() == null) {
            return null;
        }

        if (appScoreStrategy.getStarComment().getShowPos() == null) {
            return null;
        }

        if (appScoreStrategy.getStarComment().getShowCond() == 0) {
            return null;
        }

        if (appScoreStrategy.getStarComment().getShowPos().getReadPage() == 0) {
            return null;
        }

        // 展示评分引导
        return StarScoreDialog.showScoreDialog(fragmentManager, "reader", false);
    }
}
