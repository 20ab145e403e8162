/*
 * Looks up store prices for recharge products through Play Billing and merges them into the
 * server's product entities. queryPrices splits the products into one-time and subscription
 * requests and resets the shared state. It then arms a one-second timeout and fires up to two
 * asynchronous queries, whose listeners fill productDetails and set inAppStatus and subsStatus.
 * PriceQueryResultCheck and PriceQueryTimeout both run on the main-thread handler and check the
 * finished flag before calling the callback. applyStorePrices takes such a details list and writes
 * formatted prices onto the matching entities.
 */
package com.evvodex.vixs.googleservice;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.evvodex.vixs.main.entity.RechargeEntity;

import java.util.ArrayList;
import java.util.List;

public class PriceQuerier {
    /**
     * Listener from the latest queryPrices call; the result check or the timeout invokes it.
     */
    public QueryPriceListener callback;
    public final BillingClient billingClient;
    public Handler handler;
    /**
     * Status of each query: -1 pending, 0 failed, 1 succeeded or nothing to query. subsStatus uses
     * the same codes.
     */
    public int inAppStatus;
    /**
     * The first runnable to deliver sets this flag, and later runs then skip the callback.
     */
    public boolean finished;
    public int subsStatus;
    /**
     * Details gathered from both queries. Each queryPrices call creates a new list, which is
     * handed to the callback by reference.
     */
    public ArrayList productDetails;

    public interface QueryPriceListener {
        void onPricesLoaded(List productDetailsList);
    }

    public PriceQuerier(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    /**
     * Matches ProductDetails.getProductId against getProduct_id and compares every pair, so
     * duplicate ids on either side are all updated. Entities with no store match keep their
     * existing prices.
     */
    public static void applyStorePrices(List<RechargeEntity> serverList, List<ProductDetails> storeDetailsList) {
        for (ProductDetails storeDetail : storeDetailsList) {
            for (RechargeEntity serverProduct : serverList) {
                if (storeDetail.getProductId().equals(serverProduct.getProduct_id())) {
                    // VIP entities ("1") that have subscription offers take the subscription path.
                    // Anything else, including a VIP product with no subscription offers, reads
                    // the one-time purchase details.
                    if (serverProduct.getIs_vip().equals("1") && storeDetail.getSubscriptionOfferDetails() != null) {
                        // Only offers on the entity's base plan (getVip_plan_id) are considered;
                        // the branch below picks either the plain base entry or the matching
                        // discount offer.
                        for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetail : storeDetail.getSubscriptionOfferDetails()) {
                            //VIP基本套餐
                            if (subscriptionOfferDetail.getBasePlanId().equals(serverProduct.getVip_plan_id())) {
                                // A null offer_info, a blank offer id or getOfferCanUse 0 means no
                                // promotion applies, so only the base entry with no offer id is
                                // used. Otherwise only the entry whose offer id equals the
                                // server's is used. Its first phase becomes store_price and its
                                // last phase store_price_original, so phases ["$0.99", "$4.99"]
                                // give "$0.99" and "$4.99".
                                if (serverProduct.getOffer_info() == null || TextUtils.isEmpty(serverProduct.getOffer_info().getOfferId()) || serverProduct.getOffer_info().getOfferCanUse() == 0) {
                                    //没有优惠活动 基础套餐信息 base套餐费用（首期费用）
                                    if (TextUtils.isEmpty(subscriptionOfferDetail.getOfferId())) {
                                        // The last pricing phase is the recurring price; for
                                        // example, phases ["Free", "$4.99"] store "$4.99".
                                        serverProduct.setStore_price(subscriptionOfferDetail.getPricingPhases().getPricingPhaseList().get(subscriptionOfferDetail.getPricingPhases().getPricingPhaseList().size() - 1).getFormattedPrice());
                                    }
                                } else {
                                    //基础优惠套餐
                                    if (!TextUtils.isEmpty(subscriptionOfferDetail.getOfferId()) && subscriptionOfferDetail.getOfferId().equals(serverProduct.getOffer_info().getOfferId())) {
                                        //有优惠套餐  优惠套餐信息
                                        //获取优惠套餐费用
                                        serverProduct.setStore_price(subscriptionOfferDetail.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                        //获取优惠套餐的原始费用
                                        serverProduct.setStore_price_original(subscriptionOfferDetail.getPricingPhases().getPricingPhaseList().get(subscriptionOfferDetail.getPricingPhases().getPricingPhaseList().size() - 1).getFormattedPrice());
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-subscription products take the formatted one-time purchase price.
                        serverProduct.setStore_price(storeDetail.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    }
                }

            }
        }
    }

    /**
     * Starts an asynchronous price lookup that reports through listener. Without a billing client
     * it answers at once with an empty list.
     */
    public final void queryPrices(List<RechargeEntity> productList, QueryPriceListener listener) {
        if (billingClient == null) {
            listener.onPricesLoaded(new ArrayList());
            return;
        }
        List<QueryProductDetailsParams.Product> inAppProducts = new ArrayList();
        List<QueryProductDetailsParams.Product> subsProducts = new ArrayList();
        for (RechargeEntity rechargeEntity : productList) {
            // Only "0" is treated as one-time; any other is_vip value, including null, is queried
            // as a subscription.
            if ("0".equals(rechargeEntity.getIs_vip())) {
                inAppProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(rechargeEntity.getProduct_id()).setProductType(BillingClient.ProductType.INAPP).build());
            } else {
                subsProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(rechargeEntity.getProduct_id()).setProductType(BillingClient.ProductType.SUBS).build());
            }
        }

        // State is reset before either query is sent, so the listeners find the list, handler and
        // statuses ready.
        productDetails = new ArrayList();
        handler = new Handler(Looper.getMainLooper());
        // A product type with nothing to query is marked successful (1) up front so the result
        // check does not wait for it; types that are queried start at -1.
        inAppStatus = (inAppProducts.isEmpty() ? 1 : -1);
        subsStatus = (subsProducts.isEmpty() ? 1 : -1);
        callback = listener;

        // After one second, deliver whatever has been loaded so far
        handler.postDelayed(new PriceQueryTimeout(this), 1000L);

        // The two queries run concurrently, and each listener posts a result check when it
        // answers. If productList is empty, neither query runs and only the timeout delivers, with
        // an empty list after one second.
        if (!inAppProducts.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(inAppProducts).build();
            billingClient.queryProductDetailsAsync(params, new InAppDetailsListener(this));
        }
        if (!subsProducts.isEmpty()) {
            // query subs
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(subsProducts).build();
            billingClient.queryProductDetailsAsync(params, new SubsDetailsListener(this));
        }
    }
}
