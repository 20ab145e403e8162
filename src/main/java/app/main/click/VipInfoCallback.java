/*
 * Loads the VIP offer for the VIP screen. On success it splits the VIP and non-VIP benefit texts
 * into line lists and fills the title, price and tips views. It then refreshes the VIP views,
 * stores the offer as PaymentManager's current recharge and shows the panel. An error or failed
 * result only dismisses the loading dialog and hides the panel.
 */
package app.main.click;

import android.text.TextUtils;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.VIPActivity;
import com.evvodex.vixs.main.entity.RechargeEntity;

import app.jalrafen.PaymentManager;

import app.http.callback.ResponseCallback;

import java.util.Arrays;

public class VipInfoCallback extends ResponseCallback {

    public final VIPActivity activity;

    public VipInfoCallback(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoadingDialog();
        activity.viewBinding.panel.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr<RechargeEntity> resp = (BaseTr<RechargeEntity>) obj;
        if (resp.getResult() == 1 && resp.getData() != null) {
            String vip_content = resp.getData().getVip_info().getVip_content();
            if (!TextUtils.isEmpty(vip_content)) {
                // Each line becomes one item, so "A\nB" gives ["A", "B"]; empty or null text
                // leaves the earlier vipItems in place.
                String[] itemArray = vip_content.split("\n");
                // Arrays.asList returns a fixed-size list, so later code cannot add items to it or
                // remove them.
                activity.vipItems = Arrays.asList(itemArray);
            }
            String vip_content_before = resp.getData().getVip_info().getVip_content_before();
            if (!TextUtils.isEmpty(vip_content_before)) {
                String[] itemArray = vip_content_before.split("\n");
                activity.nonVipItems = Arrays.asList(itemArray);
            }

            activity.viewBinding.actionText.setText(resp.getData().getVip_info().getVip_title());
            // The price joins the symbol and the local amount with a space, for example "$ 4.99",
            // and goes into the vip_page_pay_tips format string.
            activity.viewBinding.countText.setText(String.format(activity.mContext.getResources().getString(R.string.vip_page_pay_tips), resp.getData().getSymbol() + " " + resp.getData().getMoney_local()));
            activity.viewBinding.timeText.setText(resp.getData().getVip_info().getVip_tips());

            // Both item lists and the texts are set before these calls, so refresh and toggle run
            // with the new content in place.
            activity.refreshVipViews();
            activity.toggleVipViews();

            // BillingCallback reads PaymentManager's recharge for its cancel event, so this offer
            // is the one that event reports.
            PaymentManager.getInstance().recharge = resp.getData();

            activity.dismissLoadingDialog();
            // The panel is shown only after every view is filled and the loading dialog is gone.
            activity.viewBinding.panel.setVisibility(View.VISIBLE);
        } else {
            activity.dismissLoadingDialog();
            activity.viewBinding.panel.setVisibility(View.GONE);
        }
    }
}
