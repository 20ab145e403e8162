/*
 * PopupWindow subclass whose only member is the empty ICallback interface.
 */
package com.evvodex.vixs.bookreader.view;

import android.widget.PopupWindow;

/**
 * 漫画阅读进度弹窗
 */
public class PopComicProgress extends PopupWindow {

    public interface ICallback {
    }
}
