/*
 * Handles the server's reply to creating an order before a Google Play purchase. On success it
 * writes the returned order number and token onto the shared GooglePay orderEntity and caches that
 * order. It then queries the product details and launches the billing flow, whose result later
 * reaches GooglePay's purchase listener. Subscriptions choose an offer token by base plan and
 * optional offer id, while in-app products launch with the product alone. Each launch tags the
 * purchase with an account id built from language and user id, and with a profile id that
 * GooglePay later matches against the order.
 */
package com.evvodex.vixs.pay;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.OrderServiceEntity;
import com.evvodex.vixs.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

class PreOrderCallback extends ACallback<BaseTr<OrderServiceEntity>> {
    /**
     * GooglePay instance whose orderEntity, billingClient, activity and payListener fields are
     * read and written directly.
     */
    private final GooglePay googlePay;

    PreOrderCallback(GooglePay googlePay) {
        this.googlePay = googlePay;
    }

    @Override
    public void onSuccess(BaseTr<OrderServiceEntity> model) {
        // The order is accepted only when result is 1 and data is present; anything else goes to
        // onPayError.
        if (model.getResult() == 1 && model.getData() != null) {
            Logger.info("Google支付-服务器预生成订单成功" + model.getData().getOrder_no());
            googlePay.addLog("Google支付-服务器预生成订单成功" + model.getData().getOrder_no());

            // These are written before launch because the purchase listener needs a non-empty
            // server order id and matches the purchase's profile id against the token.
            googlePay.orderEntity.setServiceOrderId(model.getData().getOrder_no());
            googlePay.orderEntity.setOrderToken(model.getData().getOrder_token());

            String serviceOrderId = model.getData().getOrder_no();

            // Cached before the billing UI opens, so an interrupted payment can be found and
            // re-verified the next time billing connects.
            ErrorOderUtils.saveErrorOrder(googlePay.orderEntity, serviceOrderId);

            if (googlePay.payListener != null) {
                googlePay.payListener.onPayStart();
            }

            // If billing is not connected, the flow stops here after onPayStart, and the order
            // stays cached.
            if (googlePay.billingClient == null || !googlePay.billingClient.isReady()) return;

            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            // IsVip "1" queries the product as a subscription and any other value as an in-app
            // product. The same flag picks the branch that builds the flow below.
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(googlePay.orderEntity.getProduct_id())
                    .setProductType(googlePay.orderEntity.getIsVip().equals("1")
                            ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                    .build());

            QueryProductDetailsParams productDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();

            Logger.info("Google支付-开始调用BillingClient支付");
            googlePay.addLog("Google支付-开始调用BillingClient支付");
            googlePay.billingClient.queryProductDetailsAsync(productDetailsParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Logger.info("Google支付-查询到商品数量" + queryProductDetailsResult.getProductDetailsList().size());
                        googlePay.addLog("Google支付-查询到商品数量" + queryProductDetailsResult.getProductDetailsList().size());

                        // Only the first returned product is used. An empty list is treated as a
                        // product missing from the store and reported as "pay fail".
                        if (!queryProductDetailsResult.getProductDetailsList().isEmpty()) {
                            ProductDetails productDetails = queryProductDetailsResult.getProductDetailsList().get(0);

                            BillingFlowParams billingFlowParams;
                            if (googlePay.orderEntity.getIsVip().equals("1")) {
                                //订阅
                                String bestPlanId = "";//即将订阅/订阅的合适plan

                                //取第一个符合条件的方案
                                for (int x = 0; x < productDetails.getSubscriptionOfferDetails().size(); x++) {
                                    // The first pass takes the first entry on the order's base
                                    // plan that matches the wanted offer. With no offer id on the
                                    // order, only the entry without an offer id qualifies;
                                    // otherwise the entry's offer id must equal the order's. E.g.
                                    // plan P with offer O skips P's plain entry and P's other
                                    // offers and takes the P/O token.
                                    Logger.info("offerToken=======>" + productDetails.getSubscriptionOfferDetails().get(x).getBasePlanId() + " offerId：" + productDetails.getSubscriptionOfferDetails().get(x).getOfferId() + " offerToken: " + productDetails.getSubscriptionOfferDetails().get(x).getOfferToken());

                                    if (!productDetails.getSubscriptionOfferDetails().get(x).getBasePlanId().equals(googlePay.orderEntity.getVip_plan_id()))
                                        continue;

                                    if (TextUtils.isEmpty(googlePay.orderEntity.getOfferId())) {
                                        if (!TextUtils.isEmpty(productDetails.getSubscriptionOfferDetails().get(x).getOfferId()))
                                            continue;

                                        bestPlanId = productDetails.getSubscriptionOfferDetails().get(x).getOfferToken();
                                        googlePay.addLog("Google支付-查询到符合条件的订阅基础方案 productId：" + productDetails.getProductId() + "  planId：" + productDetails.getSubscriptionOfferDetails().get(x).getBasePlanId() + " offerId: " + productDetails.getSubscriptionOfferDetails().get(x).getOfferId());
                                    } else {
                                        if (TextUtils.isEmpty(productDetails.getSubscriptionOfferDetails().get(x).getOfferId()) || !productDetails.getSubscriptionOfferDetails().get(x).getOfferId().equals(googlePay.orderEntity.getOfferId()))
                                            continue;

                                        bestPlanId = productDetails.getSubscriptionOfferDetails().get(x).getOfferToken();
                                        googlePay.addLog("Google支付-查询到符合条件的订阅基础方案 productId：" + productDetails.getProductId() + "  planId：" + productDetails.getSubscriptionOfferDetails().get(x).getBasePlanId() + " offerId: " + productDetails.getSubscriptionOfferDetails().get(x).getOfferId());
                                    }
                                    break;
                                }

                                // If no entry matched, the plain base-plan entry with no offer id
                                // is used. If that is also absent, bestPlanId stays empty and is
                                // still passed as the offer token.
                                if (TextUtils.isEmpty(bestPlanId)) {
                                    for (int x = 0; x < productDetails.getSubscriptionOfferDetails().size(); x++) {
                                        if (productDetails.getSubscriptionOfferDetails().get(x).getBasePlanId().equals(googlePay.orderEntity.getVip_plan_id()) && TextUtils.isEmpty(productDetails.getSubscriptionOfferDetails().get(x).getOfferId())) {
                                            bestPlanId = productDetails.getSubscriptionOfferDetails().get(x).getOfferToken();
                                            googlePay.addLog("Google支付-未查询到符合条件的订阅，默认取未优惠方案 productId：" + productDetails.getProductId() + "  planId：" + productDetails.getSubscriptionOfferDetails().get(0).getBasePlanId());
                                            break;
                                        }
                                    }
                                }

                                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(bestPlanId)
                                        .build());

                                //变更订阅(旧订阅token为空,该分支不会执行)
                                if (!TextUtils.isEmpty("")) {

                                    googlePay.addLog("Google支付-该订阅(" + googlePay.orderEntity.getProduct_id() + ")已订阅进行变更订阅");
                                    billingFlowParams = BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(productDetailsParamsList)
                                            .setSubscriptionUpdateParams(
                                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                                            .setOldPurchaseToken("")//原订单的废弃的token
                                                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED)//多久变更 遵循同期变更
                                                            .build())
                                            .setObfuscatedAccountId(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + UserUtils.getCurrentUser().getId())//账号id
                                            .setObfuscatedProfileId(TextUtils.isEmpty(googlePay.orderEntity.getOrderToken()) ? googlePay.orderEntity.getServiceOrderId() : googlePay.orderEntity.getOrderToken())//订单id
                                            .build();

                                } else {

                                    googlePay.addLog("Google支付-该订阅(" + googlePay.orderEntity.getProduct_id() + ",planId:" + bestPlanId + ")未订阅直接购买");
                                    // The account id is "<language>_<user id>", and the profile id
                                    // is the order token, or the server order id when the token is
                                    // empty. GooglePay's listeners read both back to match
                                    // purchases and filter out other users'.
                                    billingFlowParams = BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(productDetailsParamsList)
                                            .setObfuscatedAccountId(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + UserUtils.getCurrentUser().getId())//账号id
                                            .setObfuscatedProfileId(TextUtils.isEmpty(googlePay.orderEntity.getOrderToken()) ? googlePay.orderEntity.getServiceOrderId() : googlePay.orderEntity.getOrderToken())//订单id
                                            .build();
                                }
                            } else {
                                //内购
                                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                // In-app products carry no offer token.
                                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build());
                                billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .setObfuscatedAccountId(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + UserUtils.getCurrentUser().getId())//账号id
                                        .setObfuscatedProfileId(TextUtils.isEmpty(googlePay.orderEntity.getOrderToken()) ? googlePay.orderEntity.getServiceOrderId() : googlePay.orderEntity.getOrderToken())//订单id
                                        .build();
                            }
                            googlePay.addLog("Google支付-该商品(" + googlePay.orderEntity.getProduct_id() + ")弹出谷歌购买窗");
                            // The purchase result arrives asynchronously in GooglePay's
                            // purchasesUpdatedListener, not here.
                            googlePay.billingClient.launchBillingFlow(googlePay.activity, billingFlowParams);
                        } else {
                            googlePay.addLog("Google支付-谷歌商店后台没有此商品id：" + googlePay.orderEntity.getProduct_id());
                            //提示支付失败
                            if (googlePay.payListener != null) {
                                googlePay.payListener.onPayFailed("pay fail");
                            }
                        }
                    } else {
                        // A failed details query reports onPayFailed with the billing debug
                        // message. The cached error order is not removed here.
                        googlePay.addLog("Google支付-购买失败：" + googlePay.orderEntity.getProduct_id() + " 状态码:" + billingResult.getResponseCode());
                        if (googlePay.payListener != null) {
                            googlePay.payListener.onPayFailed(billingResult.getDebugMessage());
                        }
                    }
                }
            });
        } else {
            // On a server rejection nothing is cached, and the billing flow never starts.
            Logger.info("Google支付-服务器预生成订单失败" + model.getErrorCode() + model.getErrorMsg());
            googlePay.addLog("Google支付-服务器预生成订单失败" + model.getErrorCode() + model.getErrorMsg());
            if (googlePay.payListener != null) {
                googlePay.payListener.onPayError(model.getErrorCode(), model.getErrorMsg());
            }
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // A network failure while creating the order is reported through onPayError, the same as a
        // server rejection.
        Logger.info("Google支付-服务器预生成订单失败" + errCode + errMsg);
        googlePay.addLog("Google支付-服务器预生成订单失败" + errCode + errMsg);
        if (googlePay.payListener != null) {
            googlePay.payListener.onPayError(errCode, errMsg);
        }
    }
}
