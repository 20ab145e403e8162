/*
 * Flattens analytics data into ordered maps whose keys use a bracketed form such as
 * sensor_data[chapter_id]. getPresetProperties reads the analytics SDK's preset device and app
 * properties, and getRechargeParams copies a RechargeSensorsData's recharge context. Both return a
 * new LinkedHashMap, so entries keep insertion order when logged or sent.
 */
package com.evvodex.vixs.analytics.analySensor;

import com.syvirio.analysis.AnalysisApi;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.analytics.analySensor.bean.PresetPropertiesBean;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class SensorsUtil {

    /**
     * 获取公共属性
     **/
    public static LinkedHashMap getPresetProperties() {

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        PresetPropertiesBean presetPropertiesBean = new PresetPropertiesBean();
        // The SDK returns its preset properties as JSON. Each field is read with an opt method, so
        // a missing key gives "" for strings, false for booleans and 0 for ints instead of
        // throwing.
        JSONObject sensorsPreSet = AnalysisApi.Companion.getInstance().getPresetProperties();
        // The opt reads themselves do not throw. A null JSON object throws NullPointerException on
        // the first read and is caught here; fields not yet assigned then keep whatever
        // PresetPropertiesBean starts with, and the map is still built.
        try {
            presetPropertiesBean.appVersion = sensorsPreSet.optString("s_app_version");
            presetPropertiesBean.isFirstDay = sensorsPreSet.optBoolean("s_is_first_day", false);
            presetPropertiesBean.manufacturer = sensorsPreSet.optString("s_manufacturer");
            presetPropertiesBean.model = sensorsPreSet.optString("s_model");
            presetPropertiesBean.os = sensorsPreSet.optString("s_os");
            presetPropertiesBean.osVersion = sensorsPreSet.optString("s_os_version");
            presetPropertiesBean.screenHeight = sensorsPreSet.optInt("s_screen_height", 0);
            presetPropertiesBean.screenWidth = sensorsPreSet.optInt("s_screen_width", 0);
            presetPropertiesBean.wifi = sensorsPreSet.optBoolean("s_wifi", false);
            presetPropertiesBean.carrier = sensorsPreSet.optString("s_carrier");
            presetPropertiesBean.networkType = sensorsPreSet.optString("s_network_type");
            presetPropertiesBean.deviceId = sensorsPreSet.optString("s_device_id");
            presetPropertiesBean.appId = sensorsPreSet.optString("s_app_id");
            presetPropertiesBean.appName = sensorsPreSet.optString("s_app_name");
        } catch (Exception e) {
            Logger.log("预置属性错误" + e);
        }
        // Keys wrap each SDK property name, with its $ prefix, in
        // sensor_sdk_preset_properties[...]. Non-string values are turned into strings; for
        // example, a screen height of 2400 becomes "2400" and an isFirstDay of true becomes
        // "true".
        map.put("sensor_sdk_preset_properties[$app_version]", presetPropertiesBean.appVersion);
        map.put("sensor_sdk_preset_properties[$is_first_day]", presetPropertiesBean.isFirstDay + "");
        map.put("sensor_sdk_preset_properties[$manufacturer]", presetPropertiesBean.manufacturer);
        map.put("sensor_sdk_preset_properties[$model]", presetPropertiesBean.model);
        map.put("sensor_sdk_preset_properties[$os]", presetPropertiesBean.os);
        map.put("sensor_sdk_preset_properties[$os_version]", presetPropertiesBean.osVersion);
        map.put("sensor_sdk_preset_properties[$screen_height]", "" + presetPropertiesBean.screenHeight);
        map.put("sensor_sdk_preset_properties[$screen_width]", "" + presetPropertiesBean.screenWidth);
        map.put("sensor_sdk_preset_properties[$wifi]", "" + presetPropertiesBean.wifi);
        map.put("sensor_sdk_preset_properties[$carrier]", presetPropertiesBean.carrier);
        map.put("sensor_sdk_preset_properties[$network_type]", presetPropertiesBean.networkType);
        map.put("sensor_sdk_preset_properties[$device_id]", presetPropertiesBean.deviceId);
        map.put("sensor_sdk_preset_properties[$app_id]", presetPropertiesBean.appId);
        map.put("sensor_sdk_preset_properties[$app_name]", presetPropertiesBean.appName);
        // Logs the whole map, including device id and model, on every call.
        Logger.log("预置属性==>" + map);
        return map;

    }

    /**
     * 充值属性
     **/
    public static LinkedHashMap getRechargeParams(RechargeSensorsData rechargeSensorsData) {

        // A null argument makes the first getter throw NullPointerException, which is not caught
        // here; null property values are put into the map as they are.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // 书籍详情入口
        map.put("sensor_data[book_detail_entry]", rechargeSensorsData.getBook_detail_entry());
        // 栏位ID
        map.put("sensor_data[section_id]", rechargeSensorsData.getSection_id());
        // 渠道ID
        map.put("sensor_data[channel_id]", rechargeSensorsData.getChannel_id());
        // 专栏ID
        map.put("sensor_data[discover_column_id]", rechargeSensorsData.getDiscover_column_id());
        // 书籍所属的推荐位
        map.put("sensor_data[module_sort]", rechargeSensorsData.getModule_sort() + "");
        // 触发入口所在页面
        map.put("sensor_data[recharge_position]", rechargeSensorsData.getRecharge_position());
        // module_sort and chapter_num are appended to "", so they are stored as strings whatever
        // their type; for example, 3 becomes "3". The other values, including item_type, are
        // stored as the getters return them.
        map.put("sensor_data[item_type]", rechargeSensorsData.getItem_type());
        // 具体书籍的书籍ID
        map.put("sensor_data[item_id]", rechargeSensorsData.getItem_id());
        // 书籍分类
        map.put("sensor_data[genre_id]", rechargeSensorsData.getGenre_id());
        // 章节ID
        map.put("sensor_data[chapter_id]", rechargeSensorsData.getChapter_id());
        // 章节序号
        map.put("sensor_data[chapter_num]", rechargeSensorsData.getChapter_num() + "");
        // 章节名称
        map.put("sensor_data[chapter_name]", rechargeSensorsData.getChapter_name());
        // 交易类型
        map.put("sensor_data[trade_type]", rechargeSensorsData.getTrade_type());
        // 金币档位ID
        map.put("sensor_data[gear_id]", rechargeSensorsData.getGear_id());
        // 商品ID
        map.put("sensor_data[product_id]", rechargeSensorsData.getProduct_id());
        // 充值类型
        map.put("sensor_data[recharge_type]", rechargeSensorsData.getRecharge_type());
        // 充值分组ID
        map.put("sensor_data[recharge_group_id]", rechargeSensorsData.getRecharge_group_id());
        // Returns a fresh map on each call, so callers may add or remove entries without affecting
        // later calls.
        return map;
    }

}
