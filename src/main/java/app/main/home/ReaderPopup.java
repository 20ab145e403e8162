/*
 * A SignInManager.SignListener bound to a GenresRankingFragment. Only a sign-day update or a
 * granted reward acts: each calls the fragment's showEmpty to redraw the sign icon. The other
 * callbacks do nothing.
 */
package app.main.home;

import com.evvodex.vixs.main.entity.SignListEntity;

import java.util.ArrayList;

import app.user.session.SignInManager;

public class ReaderPopup implements SignInManager.SignListener {
    public final GenresRankingFragment fragment;

    public ReaderPopup(GenresRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSignRequestFailed() {

    }

    @Override
    public void onSignListLoaded(SignListEntity signListEntity) {

    }

    @Override
    public void onSignDayUpdated(int day, int additionalDays) {
        // Any exception from showEmpty is printed and not passed back to SignInManager, so its
        // other listeners still run.
        try {
            fragment.showEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardGranted(int rewardType, String rewardTypeTitle, int rewardCoin, ArrayList<SignListEntity.SignDataEntity> dataEntityArrayList) {
        // This is the same as for a day update: the reward details are ignored, and the icon is
        // redrawn from SignInManager's current state.
        try {
            fragment.showEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSignReset() {

    }

    @Override
    public void onSignChecked() {

    }

    @Override
    public void onSignHidden() {

    }
}
