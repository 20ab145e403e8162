package app.main.callbacks;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.a0.AppUtils;

import app.user.session.LinkConfig;

import java.util.Objects;

/**
 * Passes 2 and the full push topic for the stored language (English when none is saved) to
 * bindFcmToken, only after the task succeeds.
 */
public final class LanguageSyncListener implements OnCompleteListener {
    public final MainActivity activity;
    public final String key;


    @Override
    public final void onComplete(Task task) {
        MainActivity sub;
        sub = this.activity;
        String str2;
        str2 = this.key;
        Objects.requireNonNull(sub);

        // A failed task is dropped silently; nothing is bound and nothing is retried here.
        if (task.isSuccessful()) {
            sub.bindFcmToken(2, str2,
                    LinkConfig.getPushTopic(AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())));

        }
    }

    public LanguageSyncListener(MainActivity sub, String key) {

        this.activity = sub;
        this.key = key;
    }
}
