/*
 * Checks that the device-integrity verdict is reported to the server once per app version and
 * language. The test signs in, sets the language to "en" and calls verifyIntegrityToken twice,
 * counting reports the store records under "integrity:-1". The first call must report once and
 * save integrity_key as the version code followed by "en". The second call finds the same key and
 * must send nothing.
 */
package com.evvodex.vixs.utils;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.settle;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.system.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The device integrity check asks Play Integrity (the stand-in: no Play Store here, so
 * API_NOT_AVAILABLE) and reports the verdict to the server once per app version and language.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrityTokenHelperTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static int reports() {
        synchronized (BackendServer.store()) {
            // getOrDefault gives 0 while no report has arrived, and the lock keeps the read apart
            // from the server threads.
            return BackendServer.store().counts.getOrDefault("integrity:-1", 0);
        }
    }

    @Test
    public void theVerdictReachesTheServerOncePerVersionAndLanguage() throws Exception {
        signIn(9001);
        SPUtils.putString("LOCAL_LANGUAGE", "en");

        IntegrityTokenHelper.verifyIntegrityToken();
        // Saving the key is what marks the report done, so the test waits on it rather than on the
        // counter.
        await(() -> !SPUtils.getString2("integrity_key", "").isEmpty());
        assertEquals(1, reports());
        assertEquals(AppUtil.getVersionCode(BaseApplication.instance) + "en", SPUtils.getString2("integrity_key", ""));

        IntegrityTokenHelper.verifyIntegrityToken();
        // Gives a second report, if one were sent, half a second to reach the server before the
        // count is checked.
        settle(500);
        assertEquals(1, reports());
    }
}
