/*
 * Forwards SignInManager callbacks to a RackFragment. Sign-day updates and reward grants both call
 * refreshSignState, and any exception it throws is caught and printed so it does not return to
 * SignInManager's caller.
 */
package app.main.home;

import com.evvodex.vixs.main.entity.SignListEntity;

import app.user.session.SignInManager;

import java.util.ArrayList;

public class SignStateListener implements SignInManager.SignListener {
    public final RackFragment fragment;

    public SignStateListener(RackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSignDayUpdated(int signedDay, int consecutiveDay) {
        try {
            this.fragment.refreshSignState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardGranted(int response, String msg, int rewardAmount, ArrayList<SignListEntity.SignDataEntity> arrayList) {
        try {
            this.fragment.refreshSignState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining callbacks are empty, so check, hide, failure, list-load and reset events leave
     * the badge as it was.
     */
    @Override
    public void onSignChecked() {
    }

    @Override
    public void onSignHidden() {
    }

    @Override
    public void onSignRequestFailed() {
    }

    @Override
    public void onSignListLoaded(SignListEntity signList) {
    }

    @Override
    public void onSignReset() {
    }
}
