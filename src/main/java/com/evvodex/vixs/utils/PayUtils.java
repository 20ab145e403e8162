/*
 * Fills an event string template with payment context. replaceData() substitutes each placeholder
 * in two forms: {{name}} takes the raw value and __name__ takes the URL-encoded value. The
 * language comes from preferences, the uid from the current user, and the rest from the recharge
 * item, the local order and the caller's position string. toURLEncoded() and toURLDecoder()
 * convert with UTF-8 and return an empty string for null or empty input.
 */
package com.evvodex.vixs.utils;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class PayUtils {
    /**
     * Placeholder names, each wrapped as {{name}} or __name__ in replaceData().
     */
    private static String lang = "lang";
    private static String uid = "uid";
    private static String book_id = "book_id";
    private static String chapter_id = "chapter_id";
    private static String money_usd = "money_usd";
    private static String money_local = "money_local";
    private static String recharge_group_id = "recharge_group_id";
    private static String item_id = "item_id";
    private static String active_id = "active_id";
    private static String product_id = "product_id";
    private static String position = "position";
    private static String item_position = "item_position";

    public static String replaceData(String event, String currentPart, RechargeEntity entity, OrderLocalEntity orderLocalEntity) {

        // Falls back to English when no language has been stored.
        String langValue = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String uidValue = "" + UserUtils.getUserEntity().getId();

        // String.replace throws NullPointerException on a null replacement, so every raw {{}}
        // value and currentPart must be non-null. The __ __ forms pass through toURLEncoded, which
        // maps null to "". Position is inserted raw even in its __position__ form. Example:
        // money_local "1,99" stays "1,99" for {{money_local}} and becomes "1%2C99" for
        // __money_local__.
        return event
                .replace("{{" + lang + "}}", langValue)
                .replace("{{" + uid + "}}", uidValue)
                .replace("{{" + active_id + "}}", orderLocalEntity.getActive_id())
                .replace("{{" + book_id + "}}", orderLocalEntity.getBook_id())
                .replace("{{" + chapter_id + "}}", orderLocalEntity.getSection_id())
                .replace("{{" + money_usd + "}}", entity.getMoney_usd())
                .replace("{{" + money_local + "}}", entity.getMoney_local())
                .replace("{{" + recharge_group_id + "}}", entity.getRecharge_group_id())
                .replace("{{" + item_id + "}}", entity.getId())
                .replace("{{" + product_id + "}}", entity.getProduct_id())
                .replace("{{" + position + "}}", currentPart)
                .replace("__" + lang + "__", toURLEncoded(langValue))
                .replace("__" + uid + "__", toURLEncoded(uidValue))
                .replace("__" + active_id + "__", toURLEncoded(orderLocalEntity.getActive_id()))
                .replace("__" + book_id + "__", toURLEncoded(orderLocalEntity.getBook_id()))
                .replace("__" + chapter_id + "__", toURLEncoded(orderLocalEntity.getSection_id()))
                .replace("__" + money_usd + "__", toURLEncoded(entity.getMoney_usd()))
                .replace("__" + money_local + "__", toURLEncoded(entity.getMoney_local()))
                .replace("__" + recharge_group_id + "__", toURLEncoded(entity.getRecharge_group_id()))
                .replace("__" + item_id + "__", toURLEncoded(entity.getId()))
                .replace("__" + product_id + "__", toURLEncoded(entity.getProduct_id()))
                .replace("__" + position + "__", currentPart);

    }


    /**
     * 转码URLEncoded
     */
    private static String toURLEncoded(String s) {
        if (s == null || s.equals("")) return "";

        try {
            // The round trip through the platform default charset leaves the text unchanged when
            // that charset is UTF-8, as on Android. URLEncoder then turns a space into "+" and ","
            // into "%2C".
            String str = new String(s.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * 解码URLDecoder
     */
    private static String toURLDecoder(String s) {
        if (s == null || s.equals("")) return "";

        try {
            String str = new String(s.getBytes(), "UTF-8");
            str = URLDecoder.decode(str, "UTF-8");
            return str;
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
            return "";
        }
    }
}
