/*
 * Builds one shared Gson on first use. It applies this package's adapters to String, boolean, int,
 * long, float and double, in both primitive and boxed form, and adds a deserializer for every List
 * type. Callers go through getGson, because the public field stays null until that first call.
 */
package com.evvodex.common.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.TypeAdapters;

import java.util.List;

/*
 * Json反序列化辅助类
 */
public class GsonUtil {
    /**
     * Assigned only inside getGson; reading it directly before the first getGson call gives null.
     */
    public static Gson gson;

    public static Gson getGson() {
        if (null == gson) {
            synchronized (Gson.class) {
                // The second check stops two threads that both passed the first check from each
                // building an instance.
                if (null == gson) {
                    GsonBuilder builder = new GsonBuilder();
                    // TypeAdapters.newFactory matches only the exact classes given; the two-class
                    // forms cover a primitive and its boxed type with one adapter.
                    builder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, new StringTypeAdapter()));

                    builder.registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()));

                    builder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()));

                    builder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter()));

                    builder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter()));

                    builder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, new DoubleTypeAdapter()));

                    ListTypeAdapter listTypeAdapter = new ListTypeAdapter();
                    boolean isSerializer = listTypeAdapter instanceof JsonSerializer;
                    // registerTypeHierarchyAdapter applies the deserializer to List and all its
                    // subtypes, such as ArrayList. Because the adapter is only a JsonDeserializer,
                    // lists are still written by Gson's default handling.
                    builder.registerTypeHierarchyAdapter(List.class, listTypeAdapter);

                    gson = builder.create();
                }
            }
        }

        return gson;
    }
}
