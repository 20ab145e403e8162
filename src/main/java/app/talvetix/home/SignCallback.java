package app.talvetix.home;

import android.os.Bundle;
import android.view.View;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.SignNewAdapter;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.main.fragment.BookTaskFragment2;

import app.ui.dialog.SignRewardDialogFragment;
import app.user.session.SignInManager;
import d.a0.AppUtils;

import java.util.ArrayList;

/**
 * Applies SignInManager's results to BookTaskFragment2: the sign-in header, its day count and the
 * sign adapter; every outcome of a sign-list load then reloads the task list.
 */
public class SignCallback implements SignInManager.SignListener {
    public final BookTaskFragment2 fragment;

    public SignCallback(BookTaskFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSignListLoaded(SignListEntity entity) {
        fragment.headerView.setVisibility(View.VISIBLE);
        showSignDays(entity.getSignDay().getNum());
        SignNewAdapter adapter = fragment.signAdapter;
        adapter.signMode = entity.getSignDay().getNum();
        adapter.notifyDataSetChanged();
        adapter.finishInitialize();
        adapter.replaceData(entity.getSignData());
        fragment.presenter.loadAtTasks();
    }

    @Override
    public void onSignDayUpdated(int day, int count) {
    }

    @Override
    public void onSignChecked() {
        // Set while the sign request runs; onSignReset clears it.
        fragment.isRequesting = true;
    }

    @Override
    public void onSignHidden() {
        fragment.headerView.setVisibility(View.GONE);
        fragment.presenter.loadAtTasks();
    }

    @Override
    public void onSignRequestFailed() {
        fragment.presenter.loadAtTasks();
    }

    @Override
    public void onRewardGranted(int coinCount, String coins, int signCount, ArrayList<SignListEntity.SignDataEntity> list) {
        // The reward dialog is shown for a status of 0 only; the day count is updated always.
        if (coinCount == 0) {
            SignRewardDialogFragment signDialog = new SignRewardDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("signStatus", coinCount);
            bundle.putInt("signDays", signCount);
            bundle.putString("rewards", coins);
            bundle.putSerializable("list", list);
            signDialog.setArguments(bundle);
            fragment.getChildFragmentManager().beginTransaction().add(signDialog, "sign").commitAllowingStateLoss();
        }
        showSignDays(signCount);
    }

    @Override
    public void onSignReset() {
        ToastUtils.showText(R.plurals.on_failure_toast_2);
        BookTaskFragment2.refreshAfterSign(fragment);
        fragment.isRequesting = false;
    }

    private void showSignDays(int days) {
        String text = String.format(BookTaskFragment2.getFragmentActivity(fragment).getResources().getString(R.plurals.sign_string), "" + days);
        // In English a single day drops the plural's last letter.
        String english = LanguageType.ENGLISH.getLanguage();
        if (AppUtils.getString("LOCAL_LANGUAGE", english).equals(english) && days == 1) {
            text = text.substring(0, text.length() - 1);
        }
        fragment.signNumText.setText(text);
    }
}
