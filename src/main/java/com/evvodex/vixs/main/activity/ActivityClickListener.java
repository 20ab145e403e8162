/*
 * Closes one of several activities when a view is clicked, choosing the action by an integer type
 * fixed at construction. Types 0 to 6 and 8 cast the held activity to one specific activity class
 * and finish it. Type 7 reports a "close" click for the first recharge banner item, then goes
 * back. Any other value calls onBackClicked on a WebViewActivity. The type must match the
 * activity's real class, or the cast throws ClassCastException when the click happens.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.databinding.ActivityUserRechargeBinding;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.main.entity.RechargeEntity;

public final  class ActivityClickListener implements  View.OnClickListener{

    /**
     * Selects the branch in onClick; for example, VIPActivity passes 8 for its toolbar back icon.
     */
    public final int type;

    /**
     * Typed as the base class so one listener serves every screen; onClick casts it back to the
     * concrete class that the type implies.
     */
    public final  BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.type){
            case 0:
                ((BookToRechargeActivity)this.activity).finish();
                break;
            case 1:
                ((MessageCenterActivity)this.activity).finish();
                break;
            case 2:
                ((ReadModelActivity)this.activity).finish();
                break;
            case 3:
                ((RecordRechargeActivity) this.activity).finish();
                break;
            case 4:
                ((RecordTaskActivity) this.activity).finish();
                break;
            case 5:
              ((RecordUsedActivity) this.activity).finish();
                break;
            case 6:
                ((ShortBookColumnActivity) this.activity).finish();
                break;
            case 7: {
                UserRechargeActivity rechargeActivity = (UserRechargeActivity) this.activity;
                // The report is sent only when the banner holds data, because get(0) on an empty
                // list would throw; the close still happens either way.
                if (((ActivityUserRechargeBinding) rechargeActivity.viewBinding).bannerViewPager.getData().size() > 0) {
                    SensorsPool.rechargeViewClick(rechargeActivity.sensorsData,
                            ((RechargeEntity) ((ActivityUserRechargeBinding) rechargeActivity.viewBinding).bannerViewPager.getData().get(0)).getRecharge_group_id(), "close");
                }
                // Uses onBackPressed rather than finish so the recharge screen's own back handling
                // runs.
                rechargeActivity.onBackPressed();
                break;
            }
            case 8:
                ((VIPActivity) this.activity).finish();
                break;
            // Every value outside 0 to 8, including negatives, lands here.
            default:
                ((WebViewActivity) this.activity).onBackClicked(v);
                break;
        }

    }
}
