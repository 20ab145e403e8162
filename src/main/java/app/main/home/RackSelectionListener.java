/*
 * Stores the shelf fragment for the shelf menu popup callback; it declares no methods of its own.
 */
package app.main.home;

import app.popup.RackMenuPopup;

/**
 * 【书架菜单回调监听】
 * 为 RackMenuPopup.RackMenuCallback 提供实现，关联书架页面（RackFragment）。
 * */
public class RackSelectionListener implements RackMenuPopup.RackMenuCallback {

    /**
     * 关联的书架页面碎片。
     * */
    public final RackFragment fragment;

    public RackSelectionListener(RackFragment fragment) {
        this.fragment = fragment;
    }
}
