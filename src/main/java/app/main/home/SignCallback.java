/*
 * Reacts to the sign-in manager's events for the task centre page. Loading the sign list shows the
 * header, writes the signed-day text and fills the sign adapter. The list-loaded, hidden and
 * request-failed events each then load the tasks through the presenter. A granted reward opens the
 * reward dialog when signStatus is 0, updates the day text and publishes PageSwitchEvent(1). A
 * reset shows a toast, reloads the sign state and clears the signing flag that onSignChecked sets.
 */
package app.main.home;

import android.os.Bundle;
import android.view.View;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.dialog.SignRewardDialogFragment;
import app.ui.event.PageSwitchEvent;
import app.user.session.SignInManager;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.SignNewAdapter;
import com.evvodex.vixs.main.entity.SignListEntity;

import java.util.ArrayList;

public class SignCallback implements SignInManager.SignListener {
    public final TaskCenterFragment fragment;

    public SignCallback(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSignListLoaded(SignListEntity entity) {
        fragment.headerView.setVisibility(View.VISIBLE);
        // 显示 签到 xx 天
        String signString = String.format(fragment.activity.getResources().getString(R.plurals.sign_string), "" + entity.getSignDay().getNum());
        LanguageType type = LanguageType.ENGLISH;
        // When the stored language equals English and the day count is exactly 1, the last
        // character of the formatted text is dropped; for example, a 12-character string is shown
        // as its first 11.
        if (d.a0.AppHelper.getString("LOCAL_LANGUAGE", type.getLanguage()).equals(type.getLanguage())
                && entity.getSignDay().getNum() == 1) {
            fragment.coinsText.setText(signString.substring(0, signString.length() - 1));
        } else {
            fragment.coinsText.setText(signString);
        }
        SignNewAdapter adapter = fragment.signAdapter;
        // signMode takes the day count before the redraw and before replaceData swaps in the new
        // sign items.
        adapter.signMode = entity.getSignDay().getNum();
        adapter.notifyDataSetChanged();
        adapter.finishInitialize();
        fragment.signAdapter.replaceData(entity.getSignData());
        fragment.presenter.loadAtTasks();
    }

    @Override
    public void onSignChecked() {
        // Marks a sign in progress; in this class only onSignReset clears it.
        fragment.signing = true;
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
    public void onSignDayUpdated(int signStatus, int mSignDay) {

    }

    @Override
    public void onRewardGranted(int signStatus, String signContent, int signDay, ArrayList<SignListEntity.SignDataEntity> signs) {
        // 弹框显示成功后的提示
        if (signStatus == 0) {
            SignRewardDialogFragment signDialog = new SignRewardDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("signStatus", signStatus);
            bundle.putInt("signDays", signDay);
            bundle.putString("rewards", signContent);
            bundle.putSerializable("list", signs);
            signDialog.setArguments(bundle);
            // commitAllowingStateLoss lets the dialog be added even after the fragment's state has
            // been saved, at the cost that the add may be lost on restore.
            androidx.fragment.app.FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.add(signDialog, "sign");
            transaction.commitAllowingStateLoss();
        }
        // 更新显示签到总天数
        String signString = String.format(fragment.activity.getResources().getString(R.plurals.sign_string), f.c.b.a.a.g(signDay, ""));
        LanguageType type = LanguageType.ENGLISH;
        if (d.a0.AppHelper.getString("LOCAL_LANGUAGE", type.getLanguage()).equals(type.getLanguage()) && signDay == 1) {
            fragment.coinsText.setText(signString.substring(0, signString.length() - 1));
        } else {
            fragment.coinsText.setText(signString);
        }
        EventBusProvider.getInstance();
        PageSwitchEvent event = new PageSwitchEvent(1);
        EventSupport.subject.onNext(event);
    }

    @Override
    public void onSignReset() {
        ToastUtils.showText(R.plurals.on_failure_toast_2);
        fragment.loadSignState();
        fragment.signing = false;
    }
}
