package com.evvodex.common.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

/*
 * Json反序列化辅助类
 */
public class GsonUtil {
    public static Gson gson;

    /**
     * Lazily builds one shared Gson. The inner null check stops two threads that both passed the
     * outer check from building it twice.
     */
    public static Gson getGson() {
        if (null == gson) {
            synchronized (Gson.class) {
                if (null == gson) {
                    GsonBuilder builder = new GsonBuilder();
                    // Each lenient adapter is registered for both the primitive and the boxed
                    // class, so int and Integer fields parse alike.
                    builder.e.add(TypeAdapters.b(String.class, new StringTypeAdapter()));

                    builder.e.add(TypeAdapters.c(boolean.class, Boolean.class, new BooleanTypeAdapter()));

                    builder.e.add(TypeAdapters.c(int.class, Integer.class, new IntegerTypeAdapter()));

                    builder.e.add(TypeAdapters.c(long.class, Long.class, new LongTypeAdapter()));

                    builder.e.add(TypeAdapters.c(float.class, Float.class, new FloatTypeAdapter()));

                    builder.e.add(TypeAdapters.c(double.class, Double.class, new DoubleTypeAdapter()));

                    // List fields go through ListTypeAdapter, so a non-array value yields an empty
                    // list instead of an error.
                    ListTypeAdapter listTypeAdapter = new ListTypeAdapter();
                    boolean isSerializer = listTypeAdapter instanceof JsonSerializer;
                    builder.f.add(TreeTypeAdapter.g(listTypeAdapter));

                    gson = builder.create();
                }
            }
        }

        return gson;
    }
}
