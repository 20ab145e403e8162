/*
 * Reward popup created through newInstance, which stores the reward text in the arguments so
 * onViewCreated can format it into the title. Tapping the description text forwards to the
 * listener's onConfirm without closing the dialog. The dialog stays cancelable, so back press can
 * also close it. Every dismissal posts null to the dialog queue's task reward LiveData, and every
 * stop shows a toast.
 */
package com.evvodex.vixs.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogVipRewardBinding;
import com.evvodex.vixs.manager.DialogQueueManager;

public class VIPPopDialog extends DialogFragment {

    public DialogVipRewardBinding binding;
    public OnClickListener listener;

    /**
     * The reward string lives in the arguments Bundle rather than a field, so it survives fragment
     * re-creation.
     */
    public static VIPPopDialog newInstance(String reward) {
        VIPPopDialog dialog = new VIPPopDialog();
        Bundle bundle = new Bundle();
        bundle.putString("reward", reward);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogVipRewardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            String reward = bundle.getString("reward");

            // tv_rewards is used as a format pattern, with reward as its only argument.
            binding.rewardTitleText.setText(String.format(getResources().getString(R.string.tv_rewards), reward));
        }

        binding.rewardDescText.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // postValue hands the null to the main thread asynchronously, so observers see it after
        // this call returns; it is posted before super.onDismiss runs.
        DialogQueueManager.getInstance().taskRewardLiveData.postValue(null);
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        super.onStop();

        // onStop also runs when the app goes to the background with the dialog showing, so the
        // toast appears then too, not only on close.
        ToastUtils.show(R.string.on_stop_toast, 0);
    }

    public interface OnClickListener {
        void onConfirm();
    }
}
