/*
 * Handles the server reply for recovering one failed order on the retrieve screen. On success it
 * sends an order log and removes the order from both the activity's error map and its matched
 * list. It then refreshes or hides the list, saves the smaller map as JSON under ERROR_ORDER_MAP,
 * shows the credited coin and coupon amounts, updates the user's balance, and posts two events. An
 * error, or any result other than 1, only dismisses the loading dialog and shows pay dialog 0.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.UserRetrieveActivity;
import com.evvodex.vixs.main.entity.OrderErrorEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;

import app.billing.BillingManager;
import app.ui.event.NoticeEvent;
import app.ui.event.ReadProgressEvent;
import app.user.session.UserManager;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import app.http.request.RequestBuilder;
import app.util.ValueUtils;

public class OrderRetrieveCallback extends ResponseCallback<BaseTr<PayServiceEntity>> {

    public final UserRetrieveActivity activity;
    public final OrderErrorEntity order;

    public OrderRetrieveCallback(UserRetrieveActivity activity, OrderErrorEntity order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoadingDialog();
        activity.showPayDialog(0, null, null);
    }

    @Override
    public void onSuccess(BaseTr<PayServiceEntity> obj) {
        BaseTr<PayServiceEntity> resp = (BaseTr<PayServiceEntity>) obj;
        // Success needs result 1 and non-null data; anything else takes the failure branch at the
        // end.
        if (resp.getResult() == 1 && resp.getData() != null) {
            // The log text carries both the server order number and the store trade number of the
            // recovered order.
            String content = f.c.b.a.a.L("服务器订单号(").append(order.getOrder_no()).append(")谷歌订单号(").append(order.getTrade_no()).append(")找回成功").toString();
            String orderNo = order.getOrder_no();
            String tranTime = String.valueOf(order.getPurchase_Time() / 1000);
            String tag = BillingManager.TAG;
            RequestBuilder builder = f.c.b.a.a.c("pay/orderlog", "order_no", orderNo, "sign_data", content);
            // pay_type "4" and tran_time, which is the purchase time divided by 1000, are added to
            // the order_no and sign_data parameters before the request is sent.
            builder.addParam("pay_type", "4");
            builder.addParam("tran_time", tranTime);
            builder.execute(new OrderLogCallback(activity));
            activity.dismissLoadingDialog();
            // The order is removed by key from the map and by equality from the list, so both must
            // describe the same order for the screen and the saved map to agree.
            activity.orderErrorMap.remove(order.getOrder_no());
            activity.matchedOrders.remove(order);
            // When the last matched order is recovered, the list is hidden and countText is shown;
            // otherwise the adapter gets the shorter list.
            if (activity.matchedOrders.size() == 0) {
                activity.viewBinding.list.setVisibility(View.GONE);
                activity.viewBinding.countText.setVisibility(View.VISIBLE);
            } else {
                activity.adapter.replaceData(activity.matchedOrders);
            }
            // The map is saved after the removal, so the stored copy no longer holds this order.
            d.a0.AppHelper.putString("ERROR_ORDER_MAP", d.a0.AppHelper.getGson().toJson(activity.orderErrorMap));
            // Coin and coupon pass through stripDecimalZeros before pay dialog 1 displays them.
            activity.showPayDialog(1, ValueUtils.stripDecimalZeros(resp.getData().getCoin()), ValueUtils.stripDecimalZeros(resp.getData().getCoupon()));
            UserManager.updateMoney(resp.getData().getMoney_coin(), resp.getData().getMoney_coupon());
            // Both events go straight to the shared event subject.
            EventBusProvider.get();
            io.reactivex.subjects.Subject<Object> subject = EventSupport.subject;
            subject.onNext(new NoticeEvent());
            EventBusProvider.get();
            subject.onNext(new ReadProgressEvent());
        } else {
            activity.dismissLoadingDialog();
            activity.showPayDialog(0, null, null);
        }
    }
}
