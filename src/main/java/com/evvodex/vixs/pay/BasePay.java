package com.evvodex.vixs.pay;

import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;

import java.util.ArrayList;

/**
 * Shared state for one payment flow: the listener told about each step, a log of steps, the order
 * data saved before paying, and the recharge tracking data.
 */
public class BasePay {
    public PayListener payListener;

    public interface PayListener {

        void onPayStart();

        void onPayFailed(String orderId);

        void onPayFinish();
        /**
         * 支付进行中,给予用户提示,说明该笔订单很可能付款成功了
         * @param errMsg  error message
         */
        void onPayProcessing(String errMsg);

        /**
         * 支付失败回调
         *
         * @param errCode Google/amazon pay SDK支付完成回调的错误码
         * @param errMsg  error message
         */
        void onPayError(int errCode, String errMsg);

        void onPayCancel();

        void onServiceInfo(PayServiceEntity data);

        /**
         * 校验失败回调
         *
         * @param errCode 错误码
         * @param errMsg  error message
         */
        void onVerifyError(int errCode, String errMsg);

        /**
         * 校验成功回调
         *
         * @param data data 服务端下发的订单信息
         */
        void onPaySuccess(PayServiceEntity data);
    }

    /**
     * 日志
     */
    public ArrayList logs = new ArrayList();

    /**
     * Entries are only appended here; nothing in this class clears them.
     */
    public final void addLog(String log) {
        logs.add(log);
    }

    /**
     * 支付前的订单数据,用来存储本地
     */
    public OrderLocalEntity orderEntity;

    /**
     * 记录神策的支付数据
     */
    public RechargeSensorsData rechargeSensorsData;

}
