package com.evvodex.vixs.analytics.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import backend.Store;

import com.evvodex.common.http.ViseHttp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job K: a statistic the pool posts through the app's HTTP layer reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPoolTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void searchStatReachesBackend() throws Exception {
        String url = BackendServer.start(0);
        ViseHttp.init(RuntimeEnvironment.getApplication());
        ViseHttp.globalConfig.baseUrl(url);

        AnalyticsPool.postSearchStat(3, "12");

        Store store = BackendServer.store();
        Integer got = null;
        for (int i = 0; i < 500 && got == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            synchronized (store) {
                got = store.counts.get("v3.search/stat");
            }
        }
        assertEquals(Integer.valueOf(1), got);
    }
}
