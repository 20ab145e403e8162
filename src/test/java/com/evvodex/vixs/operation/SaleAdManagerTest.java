package com.evvodex.vixs.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evvodex.common.utils.SPUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start-up sale ad comes from the ads the last v3.pop/index answer stored: each start
 * (a new manager) shows the next one in turn, and one start keeps the ad it picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaleAdManagerTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SPUtils.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachStartShowsTheNextStoredAdAndKeepsItsPick() {
        assertNull(new SaleAdManager().getSaleAd());

        SPUtils.putString("KEY_SALE_ACTIVITY", "[{\"id\":\"7\",\"advert_name\":\"Spring sale\"},{\"id\":\"8\",\"advert_name\":\"Weekend pass\"}]");
        SaleAdManager first = new SaleAdManager();
        assertEquals("7", first.getSaleAd().getId());
        assertEquals("7", first.getSaleAd().getId());
        assertEquals("8", new SaleAdManager().getSaleAd().getId());
        assertEquals("7", new SaleAdManager().getSaleAd().getId());
    }
}
