/*
 * Keeps a list of log entries persisted as JSON under GLOBAL_LOGS. The constructor restores the
 * list, and addLog appends a timestamped, user-tagged entry and rewrites the whole list.
 * uploadLogs sends a copy on the common/appGlobalLog path under a fixed title and drops the sent
 * entries only after a result of 1.
 */
package com.evvodex.vixs.manager;

import android.text.TextUtils;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.GlobalLogsBean;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GlobalLogManager {
    public List<GlobalLogsBean> logs = new ArrayList<>();
    public static GlobalLogManager instance = null;

    public GlobalLogManager() {
        String logString = SPUtils.getString("GLOBAL_LOGS", "");
        if (TextUtils.isEmpty(logString)) return;
        // If parsing throws, the failure is logged and logs keeps its initial empty list.
        try {
            logs = new Gson().fromJson(logString, new TypeToken<ArrayList<GlobalLogsBean>>() {
            }.getType());
        } catch (Exception e) {
            Logger.c("全局日志获取失败" + e);
        }
    }

    public static GlobalLogManager getInstance() {
        if (instance == null) {
            synchronized (GlobalLogManager.class) {
                if (instance == null) {
                    instance = new GlobalLogManager();
                }
            }
        }
        return instance;
    }

    public final void addLog(String message) {
        GlobalLogsBean globalLogsBean = new GlobalLogsBean();
        globalLogsBean.setTime(System.currentTimeMillis());
        // The user tag is the stored language, an underscore, then the user id; for example,
        // language "en" and user id 42 give "en_42".
        globalLogsBean.setUserId(SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + UserUtils.getUserId());
        globalLogsBean.setDeepLinkTag();
        globalLogsBean.setMessage(message);
        logs.add(globalLogsBean);
        // Every add serialises and stores the full list, so the cost grows with the number of
        // entries still held.
        String logString = new Gson().toJson(logs);
        SPUtils.putString("GLOBAL_LOGS", logString);
    }


    public final void uploadLogs() {
        if (logs == null || logs.isEmpty()) return;
        // The copy fixes what is sent, so entries added while the request is in flight are not
        // removed on success and go out with a later upload.
        List<GlobalLogsBean> snapshot = new ArrayList<>(logs);
        BaseHttpRequest request = ViseHttp.a("common/appGlobalLog");
        request.c("title", "深链日志");
        request.c("content", new Gson().toJson(snapshot));
        request.f(new ACallback<BaseTr>() {
            @Override
            public void a(int code, String errorMsg) {
            }

            @Override
            public void b(BaseTr baseTr) {
                if (baseTr.getResult() == 1) {
                    for (GlobalLogsBean globalLogsBean : snapshot) {
                        // remove drops the first element equal to each sent entry and leaves newer
                        // ones, and the remaining list is then stored again.
                        logs.remove(globalLogsBean);
                    }
                    String logString = new Gson().toJson(logs);
                    SPUtils.putString("GLOBAL_LOGS", logString);
                }
            }
        });
    }
}
