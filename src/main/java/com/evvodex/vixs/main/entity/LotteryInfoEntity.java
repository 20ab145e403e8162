/*
 * Gson-mapped lottery info: an Integer type and count, and a list of prize items that each hold an
 * item string and a num string. num is Integer at the top level but String in each prize item, so
 * the two cannot be compared without parsing.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryInfoEntity {

    @SerializedName("type")
    private Integer type;
    @SerializedName("num")
    private Integer num;
    @SerializedName("prize_item")
    private List<PrizeItemDTO> prizeItem;

    public final Integer getType() {
        return type;
    }

    public final Integer getNum() {
        return num;
    }

    public final List<PrizeItemDTO> getPrizeItem() {
        return prizeItem;
    }

    public static class PrizeItemDTO {

        @SerializedName("item")
        private String item;
        @SerializedName("num")
        private String num;

        public final String getItem() {
            return item;
        }

        public final String getNum() {
            return num;
        }
    }
}
