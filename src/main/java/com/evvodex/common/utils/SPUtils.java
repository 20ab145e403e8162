/*
 * Key-value storage backed by MMKV's default instance, with many overloads that all go through
 * getMMKV. Each call to getMMKV first copies any entries from an older SharedPreferences file into
 * MMKV and then empties that file, so data left there moves over on the next read or write. The
 * static context must be set before the first call. Writes go through an editor and are saved with
 * apply, or with commit when apply can't be invoked.
 */
package com.evvodex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.IntRange;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.Set;

public class SPUtils {
    public SPUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Must be set before any read or write, because getMMKV calls getSharedPreferences on it and a
     * null value throws NullPointerException.
     */
    public static Context context;

    /**
     * The default comes first and the key second, the reverse of getString2 and the other getters.
     */
    public static int getInt2(@IntRange int ms, String key) {
        return getMMKV().getInt(key, ms);
    }

    public static long getLong2(String key, long be) {
        return getMMKV().getLong(key, be);
    }

    public static String getString2(String key, String defValue) {
        return getMMKV().getString(key, defValue);
    }

    public static boolean getBoolean2(String key, boolean b) {
        return getMMKV().getBoolean(key, b);
    }

    public static String getString(String key, String defValue) {
        return getMMKV().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getMMKV().getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getMMKV().getLong(key, defValue);
    }

    /**
     * The default comes before the key, as in getInt2.
     */
    public static int getInt(int defValue, String key) {
        return getMMKV().getInt(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static long get(String key, long defValue) {
        return getLong(key, defValue);
    }

    public static int get(String key, int defValue) {
        return getMMKV().getInt(key, defValue);
    }

    public static MMKV getMMKV() {
        MMKV mmkv = MMKV.defaultMMKV();
        // This runs on every call. The import copies whatever is in the file, and the synchronous
        // commit that follows empties it, so later calls import nothing new unless something
        // writes to that file again.
        SharedPreferences sp = context.getSharedPreferences("HiNoval_share_data", Context.MODE_PRIVATE);
        mmkv.importFromSharedPreferences(sp);
        // 清空之前的数据
        sp.edit().clear().commit();
        return mmkv;
    }

    public static SharedPreferences.Editor getEditor() {
        MMKV mmkv = getMMKV();
        return mmkv.edit();
    }

    /**
     * Value first, key second; the put(key, value) overloads call this with the arguments swapped
     * back.
     */
    public static void putInt(int value, String key) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value);
        SharedPreferencesCompat.apply(editor);
    }

    public static void putLong(long value, String key) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        SharedPreferencesCompat.apply(editor);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        SharedPreferencesCompat.apply(editor);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        SharedPreferencesCompat.apply(editor);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void put(String key, long value) {
        putLong(value, key);
    }

    public static void put(String key, int value) {
        putInt(value, key);
    }

    /**
     * Value first, key second, like putInt.
     */
    public static void save(int value, String key) {
        putInt(value, key);
    }

    /**
     * Writes at once with commit, for a value that must be stored before the caller goes on.
     */
    public static void putCommit(String key, String value) {
        // Bypasses SharedPreferencesCompat and blocks on commit.
        getEditor().putString(key, value).commit();
    }

    /**
     * Always writes to the fixed key "retrieve_order_list"; the raw Set is passed unchecked.
     */
    public static void putStringSet(Set value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putStringSet("retrieve_order_list", value);
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * 存在 apply 方法时使用 apply 保存数据，否则使用 commit
     */
    public static class SharedPreferencesCompat {
        /**
         * Resolved once at class load; it is null only if Editor has no public apply method.
         */
        public final static Method applyMethod;

        static {
            Method method = null;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            applyMethod = method;
        }

        /**
         * 保存数据
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // Falls through to commit if apply is missing or its reflective call throws, so
                // the data is still saved, synchronously.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }
}
