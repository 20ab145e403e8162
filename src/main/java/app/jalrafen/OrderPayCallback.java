/*
 * Callback for the server's order response in the billing flow. It keeps the billing Purchase and
 * pay type given at construction. Once the server returns an order, it passes the order number,
 * the purchase and the pay type on to PaymentManager.reportPurchaseResultToServer.
 */
package app.jalrafen;

import com.android.billingclient.api.Purchase;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.OrderServiceEntity;

import app.http.callback.ResponseCallback;

public class OrderPayCallback extends ResponseCallback {
    public final PaymentManager paymentManager;

    public final Purchase purchase;

    public final int payType;

    public OrderPayCallback(PaymentManager paymentManager, Purchase purchase, int payType) {
        this.paymentManager = paymentManager;
        this.purchase = purchase;
        this.payType = payType;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr tr = (BaseTr) obj;
        if (tr.getResult() == 1 && tr.getData() != null) {
            // The order number comes from the server response. The other three string arguments
            // are fixed literals, and purchase and payType are the ones captured when the callback
            // was built.
            this.paymentManager.reportPurchaseResultToServer(((OrderServiceEntity) tr.getData()).getOrder_no(), "0", "", "0", this.purchase, this.payType);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
