/*
 * Saves any Serializable object under a key in the private "SPHelper" preferences file by
 * Java-serializing it and storing the bytes as Base64 text, and reverses those steps to load it.
 * Both methods lazily open the same static preferences handle, using whichever context arrives
 * first.
 */
package com.evvodex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SPHelper {

    public SPHelper() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static SharedPreferences preferences;

    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String key) {
        if (preferences == null)
            preferences = context.getSharedPreferences("SPHelper", Context.MODE_PRIVATE);

        String personBase64 = preferences.getString(key, null);
        if (personBase64 == null)
            return null;
        byte[] personBuffers = Base64.decode(personBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream personBais = new ByteArrayInputStream(personBuffers);
        T result = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(personBais);
            // The cast is unchecked, so a stored object of another type fails with
            // ClassCastException at the caller's assignment. A missing key returns null, and
            // corrupt data is logged and also returns null.
            result = (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void putObject(Context context, String key, Object object) {
        if (preferences == null)
            preferences = context.getSharedPreferences("SPHelper", Context.MODE_PRIVATE);

        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // 创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(object);
            // 将字节流编码成base64的字符串
            String personBase64 = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            // An object that is not Serializable makes writeObject throw before this point, so the
            // key keeps its old value.
            preferences.edit().putString(key, personBase64).apply();
            baos.close();
            oos.close();
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }
}
