package app.guide.listener;

import android.content.Intent;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.main.MainActivity;

public class LanguageMainRunnable implements Runnable {
    public final LanguageActivity activity;

    public LanguageMainRunnable(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    /**
     * Hides the loading dialog first, then opens the main screen with the given intent flags.
     */
    public void run() {
        this.activity.dismissLoadingDialog();
        BaseActivity baseActivity = this.activity;
        int i = LanguageActivity.ZERO_VALUE;
        Intent intent = new Intent(baseActivity.mContext, MainActivity.class);
        intent.addFlags(67141632);
        this.activity.startActivity(intent);
    }
}
