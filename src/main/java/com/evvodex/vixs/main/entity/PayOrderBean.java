/*
 * Groups an OrderLocalEntity, an order id, a RechargeSensorsData object and a RechargeEntity into
 * one holder.
 */
package com.evvodex.vixs.main.entity;

import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;

public class PayOrderBean {
    // 本地订单信息
    private OrderLocalEntity orderLocalEntity;
    private String orderId;
    // 神策上报
    private RechargeSensorsData rechargeSensorsData;
    // 充值实体
    private RechargeEntity rechargeEntity;
}
