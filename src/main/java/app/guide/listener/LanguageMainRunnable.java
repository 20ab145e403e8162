/*
 * Task for the language screen that dismisses the loading dialog first and then starts
 * MainActivity. It builds the Intent from the activity's stored context and adds extra launch
 * flags to it.
 */
package app.guide.listener;

import android.content.Intent;

import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.main.MainActivity;

public class LanguageMainRunnable implements Runnable {
    public final LanguageActivity activity;

    public LanguageMainRunnable(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    public void run() {
        this.activity.dismissLoadingDialog();
        Intent intent = new Intent(this.activity.mContext, MainActivity.class);
        intent.addFlags(67141632);
        this.activity.startActivity(intent);
    }
}
