/*
 * Shows a centered sign-in dialog with a four-column grid of the sign entries from the
 * SignListEntity passed in the arguments, and reports taps on the title to the caller.
 * onCreateView inflates the view, onStart sizes the window and turns off cancelling, and
 * onViewCreated reads the arguments, builds the SignDialogAdapter and tells it which day to mark.
 * Callers set listener before showing and close the dialog themselves, because the title tap only
 * forwards to onConfirm.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogSignBinding;
import com.evvodex.vixs.main.adapter.SignDialogAdapter;
import com.evvodex.vixs.main.entity.SignListEntity;

public class SignDialog extends DialogFragment {

    /**
     * Assigned in onCreateView; onViewCreated relies on it already being set.
     */
    public DialogSignBinding binding;
    /**
     * Read from the "signListEntity" argument, and onViewCreated dereferences it, so the arguments
     * must carry one.
     */
    public SignListEntity signListEntity;

    /**
     * Public hook the caller assigns; while it is null, taps on the title do nothing.
     */
    public SignDialogListen listener;
    public SignDialogAdapter adapter;

    public interface SignDialogListen {
        void onConfirm();
    }

    /**
     * Uses the state-loss dismiss, so a dismiss after the state is saved does not throw. It logs
     * when no fragment manager exists or the dialog is not on screen, and if the state-loss path
     * throws, it falls back to a plain dismiss.
     */
    @Override
    public void dismiss() {
        try {
            if (getFragmentManager() == null || getDialog() == null || !getDialog().isShowing()) {
                Logger.e("LuckResultDialog dismiss fail");
                super.dismissAllowingStateLoss();
                return;
            }
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.e("LuckResultDialog dismiss fail" + e);
            // Calls super.dismiss instead of this override, so the failure path cannot re-enter
            // this method.
            super.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's layout params, which is why onStart sets
        // the window size explicitly.
        binding = DialogSignBinding.bind(getLayoutInflater().inflate(R.layout.dialog_sign, null, false));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.windowAnimations = R.style.DialogAnimal;
                window.setAttributes(attributes);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Turns off both back-key and outside-touch cancelling, so the dialog stays open
                // until code dismisses it.
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            signListEntity = (SignListEntity)bundle.getSerializable("signListEntity");
        }

        binding.signTitleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // Four spans laid out vertically; LinearLayout.VERTICAL has the same value as the grid
        // manager's vertical constant.
        binding.signList.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayout.VERTICAL));
        adapter = new SignDialogAdapter(signListEntity.getSignData());
        binding.signList.setAdapter(adapter);

        // Passes the sign day's number and a flag that is true only when its status is 1; for
        // example, status 1 gives true and status 0 gives false.
        adapter.signPosition(signListEntity.getSignDay().getNum(), signListEntity.getSignDay().getStatus() == 1);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
        // Adds this dialog in a new transaction and commits it
        mFragTransaction.add(this, tag);
        // The state-loss commit does not throw when it runs after the host saved its state, but
        // the dialog is then not restored if the host is recreated.
        mFragTransaction.commitAllowingStateLoss();
    }
}
