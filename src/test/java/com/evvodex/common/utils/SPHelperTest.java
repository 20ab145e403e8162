/*
 * Checks that SPHelper keeps a serializable value under a key and gives it back, while a value
 * that is not serializable leaves its key reading as null.
 */
package com.evvodex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPHelperTest {
    @Test
    public void storesSerializableObjectsAndSkipsOthers() {
        Context context = RuntimeEnvironment.getApplication();
        // Resets the shared static field so the calls below start without any preferences handle
        // left by an earlier test.
        SPHelper.preferences = null;
        SPHelper.putObject(context, "DeviceUuid", new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "b"), SPHelper.getObject(context, "DeviceUuid"));
        // A plain Object does not implement Serializable, unlike the ArrayList above, so nothing
        // readable ends up under this key.
        SPHelper.putObject(context, "other", new Object());
        assertNull(SPHelper.getObject(context, "other"));
    }
}
