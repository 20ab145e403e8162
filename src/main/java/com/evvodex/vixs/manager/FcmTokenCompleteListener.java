/*
 * Completion callback for a Google Play services Task. On success it binds the FCM token to a push
 * topic derived from the stored LOCAL_LANGUAGE preference, which defaults to English when unset.
 * Type 0 binds kind 1 with the language topic; any other type binds kind 2 with the gender topic.
 * A failed task does nothing.
 */
package com.evvodex.vixs.manager;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.utils.LanguageUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenCompleteListener implements OnCompleteListener {
    public final int type;
    public final FCMManager fcmManager;
    public final String language;

    public FcmTokenCompleteListener(FCMManager fcmManager, String language, int type) {
        this.type = type;
        this.fcmManager = fcmManager;
        this.language = language;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                this.fcmManager.getClass();
                if (task.isSuccessful()) {
                    // The language passed to the constructor goes to bindFcm unchanged; only the
                    // topic comes from the saved preference.
                    String pushTopic = LanguageUtil.getPushTopic(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
                    FCMManager.bindFcm(1, this.language, pushTopic);
                    break;
                }
                break;
            default:
                this.fcmManager.getClass();
                if (task.isSuccessful()) {
                    String genderPushTopic = LanguageUtil.getGenderPushTopic(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
                    FCMManager.bindFcm(2, this.language, genderPushTopic);
                    break;
                }
                break;
        }
    }
}
