/*
 * Completion listener for the Firebase instance-ID task that MainStartupTask starts. On success it
 * takes the token from the InstanceIdResult, keeps it on the activity as mPendingTopic, saves it
 * through AppUtils under FCM_TOKEN, and then subscribes the FCM topics with it.
 */
package app.main.callbacks;

import android.text.TextUtils;

import com.evvodex.vixs.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.a0.AppUtils;

import com.google.firebase.iid.InstanceIdResult;

import java.util.Objects;

public final class FcmTokenListener implements OnCompleteListener {
    public final MainActivity activity;


    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity;
        mainActivity = this.activity;
        String sub = "";
        Objects.requireNonNull(mainActivity);
        if (task.isSuccessful()) {
            if (task.getResult() != null) {

                InstanceIdResult result = (InstanceIdResult) task.getResult();
                sub = result.getToken();
                mainActivity.mPendingTopic = sub;
                AppUtils.putString("FCM_TOKEN", sub);
            }

            // This check also runs when the result is null, and then uses any mPendingTopic
            // already set on the activity; a failed task skips the subscription.
            if (!TextUtils.isEmpty(mainActivity.mPendingTopic))
                mainActivity.subscribeFcmTopics(mainActivity.mPendingTopic);

        }
    }


    public FcmTokenListener(MainActivity sub) {
        this.activity = sub;
    }
}
