/*
 * Completion listener that, when its task succeeds, calls bindFcmToken on MainActivity with type
 * 1, its stored key and the LinkConfig.getPushTopicBase topic for the saved LOCAL_LANGUAGE, or for
 * English if none is saved. It differs from LanguageSyncListener only in the type and the topic
 * method. A failed task does nothing.
 */
package app.main.callbacks;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.a0.AppUtils;

import app.user.session.LinkConfig;

import java.util.Objects;

public final class LocaleSyncListener implements OnCompleteListener {
    public final MainActivity activity;
    public final String key;

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity;
        mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        if (task.isSuccessful()) {
            mainActivity.bindFcmToken(1, this.key,
                    LinkConfig.getPushTopicBase(
                            AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())
                    )
            );
        }
    }

    public LocaleSyncListener(MainActivity mainActivity, String key) {

        this.activity = mainActivity;
        this.key = key;
    }


}
