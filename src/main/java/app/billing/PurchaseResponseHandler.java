/*
 * Handles the result of consuming a purchase. Success goes to onConsumeSuccess, and a failure is
 * retried after one second before being reported. The failure count lives in the shared
 * manager.retryCount, so failures from different purchases add up together.
 */
package app.billing;

import android.os.Handler;

import com.android.billingclient.api.Purchase;

import f.c.a.a.x;

public final class PurchaseResponseHandler {
    public final BillingManager manager;
    public final Purchase purchase;
    public final int responseCode;

    public PurchaseResponseHandler(BillingManager manager, Purchase purchase, int responseCode) {
        this.manager = manager;
        this.purchase = purchase;
        this.responseCode = responseCode;
    }

    public void handleResult(x billingResult, String id) {
        if (billingResult != null) {
            if (billingResult.a == 0) {
                manager.logs.add("消费普通商品成功");
                if (manager.listener != null)
                    manager.listener.onConsumeSuccess(purchase, responseCode);
            } else {
                // For example, a first failure moves the count from 0 to 1 and posts a retry. A
                // second failure moves it to 2, reports onConsumeError and resets it to 0. With no
                // listener, the else branch runs instead.
                ++manager.retryCount;
                if (manager.retryCount == 2 && manager.listener != null) {
                    manager.getErrorMessage(billingResult.a);
                    manager.logs.add("第二次消费普通商品失败错误信息：" + billingResult.a +
                            "--" + manager.getErrorMessage(billingResult.a));
                    manager.retryCount = 0;
                    manager.listener.onConsumeError(billingResult.a);
                } else {
                    manager.logs.add("第一次消费普通商品失败开启重试");
                    // The no-argument Handler binds to the calling thread's Looper, so this code
                    // must run on a thread that has one; the retry then runs there after 1000 ms.
                    Handler handler = new Handler();
                    handler.postDelayed(new PurchaseRetryTask(manager, responseCode, purchase), 1000L);
                }
            }
        } else {
            // A null result is only logged; it triggers neither the listener nor a retry.
            manager.logs.add("谷歌支付回调对象异常");
        }
    }
}
