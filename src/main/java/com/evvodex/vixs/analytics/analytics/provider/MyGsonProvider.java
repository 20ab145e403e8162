/*
 * Lazily builds one shared Gson. It leaves out every field whose name starts with baseObjId,
 * inherited fields included, and skips no class.
 */
package com.evvodex.vixs.analytics.analytics.provider;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MyGsonProvider {

    public static Gson getGson() {
        // 单例模式
        if (gson == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two instances; the lock is Gson.class itself.
            synchronized (Gson.class) {
                if (gson == null) {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // 这里可以把不想解析到json串中的字段过滤掉，不想过滤则直接返回false
                            return f.getName().startsWith("baseObjId");
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    });
                    gson = builder.create();
                }
            }
        }
        return gson;
    }

    public static Gson gson;

}
