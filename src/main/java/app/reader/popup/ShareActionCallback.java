package app.reader.popup;

import android.view.View;

/**
 * 主要按钮与次要按钮的点击回调。
 */
public interface ShareActionCallback {

    /**
     * 主要按钮点击回调。
     *
     * @param view 被点击的视图
     */
    void onPrimaryClick(View view);

    /**
     * 次要按钮点击回调。
     *
     * @param view 被点击的视图
     */
    void onSecondaryClick(View view);
}
