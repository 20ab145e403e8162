/*
 * Holds the sign-in panel data: a list of daily reward entries, the current day count and its
 * status, and an is_show flag. Each SignDataEntity picks its own view type from its day, so day
 * seven can use a distinct layout in a multi-type adapter while every other day shares one.
 */
package com.evvodex.vixs.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SignListEntity implements Serializable {

    private List<SignDataEntity> signData; //签到数据及签到礼物
    private SignDayEntity signDay;   //签到天数及状态
    private int is_show;

    public int getIs_show() {
        return is_show;
    }

    public List<SignDataEntity> getSignData() {
        return signData;
    }

    public SignDayEntity getSignDay() {
        return signDay;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setSignData(List<SignDataEntity> signData) {
        this.signData = signData;
    }

    public void setSignDay(SignDayEntity signDay) {
        this.signDay = signDay;
    }

    @Override
    public String toString() {
        return "SignListEntity{" +
                "signData=" + signData +
                ", signDay=" + signDay +
                ", is_show=" + is_show +
                '}';
    }

    /**
     * Declared as a non-static inner class, so each instance keeps a reference to an enclosing
     * SignListEntity, and Java serialization of it writes that outer object too.
     */
    public class SignDayEntity implements Serializable {
        /**
         * 当前签到天数
         */
        private int num;
        /**
         * 当前天数签到状态
         */
        private int status;

        public int getNum() {
            return num;
        }

        public int getStatus() {
            return status;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "SignDayEntity{" +
                    "num='" + num + '\'' +
                    ", status=" + status +
                    '}';
        }
    }

    public static class SignDataEntity implements MultiItemEntity, Serializable {
        /**
         * 签到数据及签到礼物
         */
        private String sign_day; //签到天数
        /**
         * sign_multiple is an int, so an absent key reads as 0.
         */
        private int sign_multiple; //礼物倍数
        private String sign_id; //签到id
        private String sign_coupon; //签到礼物(代币数量)

        /**
         * NORMAL is 1 and END is 2, the only two view types getItemType returns.
         */
        public static final int NORMAL = 0x1;
        public static final int END = 0x2;

        /**
         * Compares sign_day as text against "7": "7" gives END, while "07", " 7" or any other
         * value gives NORMAL, and a null sign_day throws NullPointerException.
         */
        @Override
        public int getItemType() {
            return sign_day.equals("7") ? END : NORMAL;
        }

        public String getSign_coupon() {
            return sign_coupon;
        }

        public String getSign_day() {
            return sign_day;
        }

        public String getSign_id() {
            return sign_id;
        }

        public int getSign_multiple() {
            return sign_multiple;
        }

        public void setSign_coupon(String sign_coupon) {
            this.sign_coupon = sign_coupon;
        }

        public void setSign_day(String sign_day) {
            this.sign_day = sign_day;
        }

        public void setSign_id(String sign_id) {
            this.sign_id = sign_id;
        }

        public void setSign_multiple(int sign_multiple) {
            this.sign_multiple = sign_multiple;
        }

        /**
         * Quotes sign_multiple like the String fields even though it is an int, so 2 prints as
         * '2'.
         */
        @Override
        public String toString() {
            return "SignDataEntity{" +
                    "sign_id='" + sign_id + '\'' +
                    ", sign_day='" + sign_day + '\'' +
                    ", sign_coupon='" + sign_coupon + '\'' +
                    ", sign_multiple='" + sign_multiple + '\'' +
                    '}';
        }
    }
}
