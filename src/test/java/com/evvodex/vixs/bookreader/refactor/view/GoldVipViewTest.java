/*
 * Tests GoldVipView.bindRecharge by handing it RechargeEntity items parsed with Gson from small
 * JSON strings, then reading back its labels and the pages held by its banner adapter. Two item
 * types are covered: "2", a coin pack priced from symbol and money_local, and "6", a subscription
 * described by vip_info.
 */
package com.evvodex.vixs.bookreader.refactor.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.refactor.model.GoldVipBannerBean;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The gold VIP offer of the in-reader recharge dialog: a coin pack shows coins plus bonus and its
 * bonus rate over two banner pages; a subscription shows its VIP title on one page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoldVipViewTest {

    /**
     * Gson maps the snake_case JSON keys onto RechargeEntity's fields, so each test sets only the
     * fields it checks.
     */
    private static RechargeEntity item(String json) {
        return new Gson().fromJson(json, RechargeEntity.class);
    }

    @Test
    public void aCoinPackShowsItsTotalAndBonusRate() {
        GoldVipView view = new GoldVipView(RuntimeEnvironment.getApplication());
        view.bindRecharge(item("{\"item_type\":\"2\",\"coin\":\"500\",\"total_reward\":\"120\",\"symbol\":\"$\","
                + "\"money_local\":\"4.99\",\"vip_tag\":\"week\"}"));

        TextView tag = view.findViewById(R.id.recharge_gold_title);
        // The total is coin plus total_reward, 500 + 120 = 620, placed after the tv_payment string
        // and a colon.
        assertEquals(view.getResources().getString(R.string.tv_payment) + ":620", tag.getText().toString());
        // The bonus rate is total_reward over coin as a whole percent: 120 / 500 = 0.24, shown as
        // +24%.
        assertEquals("+24%", ((TextView) view.findViewById(R.id.recharge_gold_discount)).getText().toString());
        // Symbol and local price are joined by a single space.
        assertEquals("$ 4.99", ((TextView) view.findViewById(R.id.recharge_gold_price_tv)).getText().toString());
        List<GoldVipBannerBean> pages = view.getUnlockGoldVipBannerAdapter().getData();
        assertEquals(2, pages.size());
    }

    @Test
    public void aSubscriptionShowsItsVipTitleOnOnePage() {
        GoldVipView view = new GoldVipView(RuntimeEnvironment.getApplication());
        view.bindRecharge(item("{\"item_type\":\"6\",\"store_price\":\"$2.99\",\"vip_tag\":\"month\","
                + "\"vip_info\":{\"vip_title\":\"Monthly VIP\",\"vip_intro\":\"30 days of free reading\"}}"));

        assertEquals("Monthly VIP", ((TextView) view.findViewById(R.id.recharge_gold_title)).getText().toString());
        // The subscription JSON carries no coin or reward, and the discount label is hidden rather
        // than left empty.
        assertEquals(View.GONE, view.findViewById(R.id.recharge_gold_discount).getVisibility());
        assertEquals(1, view.getUnlockGoldVipBannerAdapter().getData().size());
        // The single page's text comes from vip_intro, while vip_title fills the header label.
        assertEquals("30 days of free reading", view.getUnlockGoldVipBannerAdapter().getData().get(0).getTitle());
    }
}
