/*
 * When the Firebase Dynamic Link lookup fails, falls back to reading the clipboard through
 * DeepLinkManager if an activity was given, and does not report the exception.
 */
package app.deeplink;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Firebase获取失败的监听器
 */
public class FirebaseFailureListener implements OnFailureListener {
    public final Activity activity;

    public FirebaseFailureListener(DynamicLinkFactory dynamicLinkFactory, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        e.toString();
        // 处理剪切板
        if (activity != null) {
            DeepLinkManager.getInstance().handleClipboard(activity);
        }
    }
}
