/*
 * TalveTixFragment registers this listener with UserSignManager while it is in the foreground.
 * Only a successful sign-in and a status update act here, and both redraw the sign-in icon from
 * the manager's current status; every other event is ignored.
 */
package com.evvodex.vixs.main.fragment;

import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.utils.UserSignManager;

class SignResultCallback implements UserSignManager.SignResultListener {
    private final TalveTixFragment fragment;

    public SignResultCallback(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSigning() {
    }

    @Override
    public void onSignSuccess(int signStatus, int couponAmount, String message) {
        // The redraw is wrapped so that an exception is printed and not thrown back into
        // UserSignManager's dispatch.
        try {
            fragment.updateSignView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSignFailed() {
    }

    @Override
    public void onSignStatusUpdated() {
        try {
            fragment.updateSignView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSignCalendarLoaded(SignListEntity signListEntity) {
    }

    @Override
    public void onSignCalendarFailed() {
    }

    @Override
    public void onSignHidden() {
    }
}
