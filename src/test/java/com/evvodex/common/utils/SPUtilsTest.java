/*
 * Checks that SPUtils writes ints, strings and booleans into the default MMKV store and reads them
 * back with their defaults. It also checks that keys in the old SharedPreferences file are moved
 * into the store on first read and the file is emptied. Each test first initializes MMKV and hands
 * SPUtils its context, because every SPUtils call below is static and takes no context.
 */
package com.evvodex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before SPUtils or the test asks for MMKV.defaultMMKV().
        MMKV.initialize(context);
        SPUtils.context = context;
    }

    @Test
    public void valuesWrittenAreReadBackByALaterStore() {
        // putInt takes the value first and the key second, the reverse of putString and
        // putBoolean.
        SPUtils.putInt(3, "KEY_RACK_RECOMMEND_POSITION");
        SPUtils.putString("LOCAL_LANGUAGE", "th");
        SPUtils.putBoolean("first_open", false);

        // Reading MMKV directly shows the value went into the default MMKV instance, not only a
        // cache inside SPUtils.
        assertEquals(3, MMKV.defaultMMKV().getInt("KEY_RACK_RECOMMEND_POSITION", 0));
        assertEquals(3, SPUtils.getInt(0, "KEY_RACK_RECOMMEND_POSITION"));
        assertEquals("th", SPUtils.getString("LOCAL_LANGUAGE", "en"));
        // An unwritten key yields the supplied default.
        assertEquals(true, SPUtils.getBoolean("missing", true));
        assertEquals(false, SPUtils.getBoolean("first_open", true));
    }

    @Test
    public void oldPreferencesMoveOverOnceAndAreCleared() {
        // The old store is seeded directly under its own file name, bypassing SPUtils.
        SharedPreferences old = context.getSharedPreferences("HiNoval_share_data", Context.MODE_PRIVATE);
        old.edit().putString("USER_TOKEN", "abc").putLong("LAST_SIGN", 9L).commit();

        // This first read finds the key in the old file and brings it over.
        assertEquals("abc", SPUtils.getString("USER_TOKEN", ""));
        // After that one read every old key is gone, LAST_SIGN included, so the long checked next
        // can only come from the new store.
        assertTrue(old.getAll().isEmpty());
        assertEquals(9L, SPUtils.getLong("LAST_SIGN", 0L));
    }
}
