/*
 * Listener for two unrelated dialogs. A star change on the rating dialog switches it between a
 * store-rating panel for high scores and a written-feedback panel with the keyboard for low ones.
 * A tap on a recommended book in the recharge-cancel dialog records the recommendation and opens
 * that book in the reader.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.fb_analytics.AnalyticsEvent;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One object serves two dialogs. The rating callback casts fragment to StarScoreDialog, and the
 * item click casts it to CancelRechargeDialog.
 */
public final class ScoreDialogListener implements BaseQuickAdapter.OnItemClickListener,
        RatingBar.OnRatingChangeListener {
    public final DialogFragment fragment;

    public ScoreDialogListener(DialogFragment dialogFragment) {
        fragment = dialogFragment;
    }

    @Override
    public void onRatingChanged(float rating) {
        StarScoreDialog dialog = ((StarScoreDialog) fragment);
        // The float is truncated for storage, while the threshold below compares the raw float:
        // 3.5 stores 3 and shows the feedback panel, while 4.0 stores 4 and shows the store panel.
        dialog.starRating = (int) rating;
        if (rating >= 4) {
            dialog.binding.includeGoogle.getRoot().setVisibility(View.VISIBLE);
            dialog.binding.includeNext.getRoot().setVisibility(View.VISIBLE);
            dialog.binding.includeEdit.getRoot().setVisibility(View.GONE);
            // The keyboard is closed because the feedback field it served is being hidden.
            KeyboardHelper.closeKeyboard(dialog.binding.includeEdit.etEdit);
            // The event carries the user id as a string and is logged only for a signed-in user.
            if (UserUtils.getCurrentUser() != null) {
                AnalyticsEvent.logEvent("score_Clickon", UserUtils.getCurrentUser().getId() + "");
            }
        } else {
            dialog.binding.includeGoogle.getRoot().setVisibility(View.GONE);
            dialog.binding.includeNext.getRoot().setVisibility(View.GONE);
            dialog.binding.includeEdit.getRoot().setVisibility(View.VISIBLE);
            KeyboardHelper.openKeyboard(dialog.binding.includeEdit.etEdit);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CancelRechargeDialog dialog = (CancelRechargeDialog) fragment;
        // The item may be null, in which case the click is ignored.
        BookEntity entity = (BookEntity) adapter.getItem(position);
        if (null != entity) {
            AnalyticsPool.postRecommendChannelStat("", "6",  entity.getBook_id() + "", "1");
            // The stat, the trace record and the reader jump all receive this entity's book id as
            // a string.
            CacheTraceData.setTraceData( entity.getBook_id() + "", entity.getBook_type(),
                    SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), "0",
                    OperateEnum.RECHARGE_RECOMMEND.getId(), com.applovin.impl.sdk.ad.f.e(position, ""));

            ContentUtil.jumpReader(dialog.getContext(), entity.getBook_id() + "", 1, 0, true, new SensorsBookParams("recharge_cancel_recommend"));
        }
    }
}
