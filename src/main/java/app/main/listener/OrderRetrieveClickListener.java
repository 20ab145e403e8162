/*
 * Resubmits a stored purchase order to the "pay/googlePay" endpoint when its retry control is
 * tapped. It shows the activity's loading dialog, copies the order's fields into the request, and
 * sends it with an OrderRetrieveCallback that receives the same activity and order. Nothing is
 * sent unless the adapter has a retrieve listener; the click is always reported to analytics.
 */
package app.main.listener;

import android.view.View;

import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.main.click.OrderRetrieveCallback;
import app.main.click.RetrieveAdapterListener;

import com.evvodex.vixs.main.activity.UserRetrieveActivity;
import com.evvodex.vixs.main.adapter.UserRetrieveAdapter;
import com.evvodex.vixs.main.entity.OrderErrorEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class OrderRetrieveClickListener implements View.OnClickListener {
    public final  UserRetrieveAdapter adapter;
    public final  OrderErrorEntity order;
  
    @Override
    public final void onClick(View v) {
        UserRetrieveAdapter.RetrieveListener listener = adapter.retrieveListener;
        if (listener != null) {
          // The listener must be a RetrieveAdapterListener, or this cast throws before any request
          // is built.
          UserRetrieveActivity activity = ((RetrieveAdapterListener) listener).activity;
          // The dialog is shown before the request goes out; nothing in this method hides it.
          activity.showLoadingDialog();
          RequestBuilder request = new ApiRequest("pay/googlePay");
          request.put("order_no", order.getOrder_no());
          request.put("trade_no", order.getTrade_no());
          request.put("money_local", order.getMoney_local());
          request.put("currency_symbol", order.getCurrency());
          // The purchase time is joined with an empty string to send it as text, for example 12345
          // becomes "12345".
          request.put("app_purchase_date", "" + order.getPurchase_Time());
          request.put("package_name", order.getPackage_name());
          request.put("product_id", order.getProduct_id());
          request.put("purchase_token", order.getPurchase_token());
          request.send(new OrderRetrieveCallback(activity, order));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

    public OrderRetrieveClickListener(UserRetrieveAdapter adapter, OrderErrorEntity order)
        {
          this.adapter = adapter;
          this.order = order;
        }
}
