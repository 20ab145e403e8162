/*
 * Checks that the application Robolectric builds from the manifest is MyApp and registers itself
 * with FastManager along with an AppImpl request control. It also checks that initNetwork takes
 * KEY_DEBUG_URL as the base URL of the global HTTP config.
 */
package com.evvodex.vixs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void manifestStartsMyAppAndTheDebugUrlBecomesTheBaseUrl() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, FastManager.getInstance().getApplication());
        assertTrue(FastManager.getInstance().httpRequestControl instanceof AppImpl);

        // initNetwork reads this setting, so it has to be written before the call below.
        SPUtils.putString("KEY_DEBUG_URL", "http://127.0.0.1:9/api/");
        app.initNetwork();
        assertEquals("http://127.0.0.1:9/api/", ViseHttp.globalConfig.getBaseUrl());
    }
}
