/*
 * Receives SignInManager sign callbacks for a HomeFragment and reacts only to sign-day updates by
 * choosing which sign animation the fragment plays; every other callback is an empty override.
 */
package app.main.home;

import com.evvodex.vixs.main.entity.SignListEntity;

import app.user.session.SignInManager;

import java.util.ArrayList;

public class HomeSignCallback implements SignInManager.SignListener {
    public final HomeFragment owner;

    public HomeSignCallback(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onSignChecked() {
    }

    @Override
    public void onSignListLoaded(SignListEntity signListEntity) {
    }

    @Override
    public void onSignDayUpdated(int i, int j) {
        // The choice reads signedDay from the SignInManager singleton, not the i and j arguments:
        // signedDay 1 plays animation 1, and any other value, such as 0 or 5, plays
        // HomeFragment.IDLE_STATE.
        if (SignInManager.getInstance().signedDay == 1) {
            this.owner.playSignAnimation(1);
        } else {
            this.owner.playSignAnimation(HomeFragment.IDLE_STATE);
        }
    }

    @Override
    public void onRewardGranted(int i, String str, int j, ArrayList<SignListEntity.SignDataEntity> list) {
    }

    @Override
    public void onSignHidden() {
    }

    @Override
    public void onSignRequestFailed() {
    }

    @Override
    public void onSignReset() {
    }
}
