/*
 * Tracks how many ads the user has watched today for each chapter. The list is stored as JSON in
 * SPUtils under a key built from watch_ads_unlock_cache, the current language and the user id.
 * getWatchAdsCache drops entries not dated today, so counts start over each day. saveWatchNum
 * reads through getWatchAdsCache, updates or appends an entry, and writes the whole list back.
 */
package com.evvodex.vixs.utils;

import android.text.TextUtils;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.bookreader.entity.WatchAdsEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UnlockWatchAdsUtils {
    /**
     * Returns the count of the matching chapter, or 0 when none matches. If a chapter appears
     * twice, the last entry wins because the loop does not stop early.
     */
    public static int getWatchNumByChapter(String chapterId) {
        List<WatchAdsEntity> list = getWatchAdsCache();
        int num = 0;
        for (int i = 0 ; i < list.size() ; i ++) {
            if (list.get(i).getChapter().equals(chapterId)) {
                num = list.get(i).getNum();
            }
        }
        return num;
    }

    /**
     * An existing entry keeps its original book id and date, and only its count changes. A new
     * entry is stamped with the current time, which the daily filter checks later.
     */
    public static void saveWatchNum(String bookId, String chapterId, int num) {
        List<WatchAdsEntity> list = getWatchAdsCache();
        int index = -1;

        for (int i = 0 ; i < list.size() ; i ++) {
            if (list.get(i).getChapter().equals(chapterId)) {
                index = i;
                break;
            }
        }

        if (index > -1) {
            list.get(index).setNum(num);
        } else {
            WatchAdsEntity entity = new WatchAdsEntity();
            entity.setBookId(bookId);
            entity.setChapter(chapterId);
            entity.setDate(System.currentTimeMillis());
            entity.setNum(num);
            list.add(entity);
        }
        saveWatchAdsCache(list);
    }

    public static List<WatchAdsEntity> getWatchAdsCache() {
        List<WatchAdsEntity> list = new ArrayList<>();
        String lauguagKey = SPUtils.get("LOCAL_LANGUAGE", "en");
        String entity = SPUtils.get("watch_ads_unlock_cache" + lauguagKey + UserUtils.getUserId(), "");
        // Stored text that fails to parse falls back to an empty list.
        if (entity != null && !TextUtils.isEmpty(entity)) {
            try {
                Type type = new TypeToken<List<WatchAdsEntity>>() {
                }.getType();
                list = new Gson().fromJson(entity, type);
            } catch (Exception e) {
                list = new ArrayList<>();
            }
        }

        // 只保留当天的记录
        for (int i = list.size() - 1; i >= 0; i--) {
            // The loop walks backwards so that removing an entry does not shift the indices still
            // to be visited.
            if (!DateUtil.isToday(list.get(i).getDate())) {
                list.remove(i);
            }
        }

        return list;
    }

    public static void saveWatchAdsCache(List<WatchAdsEntity> list) {
        // The key must be built exactly as in getWatchAdsCache; a different language or user
        // therefore reads and writes a separate list.
        String lauguagKey = SPUtils.get("LOCAL_LANGUAGE", "en");
        SPUtils.put("watch_ads_unlock_cache" + lauguagKey + UserUtils.getUserId(), new Gson().toJson(list));
    }
}
