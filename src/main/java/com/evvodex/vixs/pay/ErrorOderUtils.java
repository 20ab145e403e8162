/*
 * Keeps a persisted map of orders that still need handling, keyed by purchase token and stored as
 * Gson JSON in SPUtils. Each method goes through loadErrorOrders, changes the map in memory and
 * writes the whole map back under a key built from the user id, the stored language (English when
 * none) and a fixed suffix, so each user and language pair has its own map. LinkedHashMap keeps
 * insertion order through the JSON round trip, which getFirstErrorOrder relies on to return the
 * earliest saved order of the current user.
 */
package com.evvodex.vixs.pay;

import android.text.TextUtils;

import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ErrorOderUtils {
    /**
     * 存储订单
     *
     * @param orderLocalEntity orderLocalEntity
     * @param purchaseToken    purchaseToken
     */
    public static void saveErrorOrder(OrderLocalEntity orderLocalEntity, String purchaseToken) {
        LinkedHashMap<String, OrderLocalEntity> orderMap = loadErrorOrders();
        // Saving again with the same purchase token replaces the entry but keeps its original
        // place in the order.
        orderMap.put(purchaseToken, orderLocalEntity);
        String json = new Gson().toJson(orderMap);
        // If the user or the language changes between saving and loading, the key differs and the
        // earlier map is not seen.
        String key = UserUtils.getUserId() + SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "ERROR_ORDER_MAP";
        SPUtils.putString(key, json);
    }

    /**
     * 加载订单
     */
    public static LinkedHashMap<String, OrderLocalEntity> loadErrorOrders() {
        String key = UserUtils.getUserId() + SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "ERROR_ORDER_MAP";
        String json = SPUtils.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type = new TypeToken<LinkedHashMap<String, OrderLocalEntity>>() {
                }.getType();
                // Gson builds a LinkedHashMap for this type, so keys come back in the order toJson
                // wrote them; JSON that fails to parse falls to the catch and gives an empty map.
                LinkedHashMap<String, OrderLocalEntity> orderMap = GsonUtil.getGson().fromJson(json, type);
                return orderMap;
            } catch (Exception e) {
                return new LinkedHashMap<>();
            }
        } else {
            return new LinkedHashMap<>();
        }
    }

    /**
     * 查询最早的一单错误订单
     */
    public static OrderLocalEntity getFirstErrorOrder() {
        LinkedHashMap<String, OrderLocalEntity> orderMap = loadErrorOrders();

        if (orderMap.isEmpty()) {
            return null;
        }

        // 筛选出属于当前用户的数据
        List<OrderLocalEntity> currentUserOder = new ArrayList<>();
        Set<String> key = orderMap.keySet();
        for (String id : key) {
            OrderLocalEntity orderEntity = orderMap.get(id);
            Logger.log("查询到错误订单:" + new Gson().toJson(orderEntity));
            // Entries of other users, and all entries when nobody is logged in, are skipped, so a
            // non-empty map can still give null.
            if (orderEntity != null && UserUtils.getCurrentUser() != null && orderEntity.getUserId() == UserUtils.getCurrentUser().getId()) {
                currentUserOder.add(orderEntity);
            }
        }

        if (currentUserOder.isEmpty()) {
            return null;
        }

        // With tokens A (other user), B and C (current user) saved in that order, B's order is
        // returned.
        return currentUserOder.get(0);

    }

    /**
     * 移除订单
     *
     * @param orderLocalEntity 本地订单
     */
    public static void removeErrorOrder(OrderLocalEntity orderLocalEntity) {
        LinkedHashMap<String, OrderLocalEntity> orderMap = loadErrorOrders();

        if (orderLocalEntity != null) {
            orderMap.remove(orderLocalEntity);
        }
        String json = new Gson().toJson(orderMap);
        String key = UserUtils.getUserId() + SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "ERROR_ORDER_MAP";
        SPUtils.putString(key, json);
    }

    public static void removeErrorOrderById(String id) {
        LinkedHashMap<String, OrderLocalEntity> orderMap = loadErrorOrders();

        if (!orderMap.isEmpty()) {
            // An id that is absent leaves the map unchanged, but the map is still written back.
            orderMap.remove(id);
        }
        String json = new Gson().toJson(orderMap);
        String key = UserUtils.getUserId() + SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "ERROR_ORDER_MAP";
        SPUtils.putString(key, json);
    }
}
