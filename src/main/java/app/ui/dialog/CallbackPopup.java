/*
 * Shows a small centered reward notice. newInstance stores the reward string in the arguments,
 * onCreateView binds three text views, and onViewCreated formats the reward into two of them and
 * makes the title text clickable. onStart sizes the window to its content over a transparent
 * background, and every stop of the fragment shows a toast. The other overrides forward lifecycle
 * changes to the Sensors analytics helper.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.RankItemBinding;
import app.util.ValueUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 奖励提示窗
 */
public class CallbackPopup extends DialogFragment {

    public RankItemBinding binding;
    public CallbackAction callback;


    /**
     * Stores the reward under the "reward" key, which onViewCreated reads back, so the two keys
     * must match; values kept in the arguments survive recreation of the fragment.
     */
    public static CallbackPopup newInstance(String reward) {

        CallbackPopup dialog = new CallbackPopup();
        Bundle bundle = new Bundle();
        bundle.putString("reward", reward);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.rank_item, null, false);
        // id is updated before each lookup, so the exception names the first view that is missing,
        // checking rank_text, then title_text, then count_text.
        int id = R.id.rank_text;
        TextView rankText = view.findViewById(R.id.rank_text);
        if (rankText != null) {
            id = R.id.title_text;
            TextView titleText = view.findViewById(R.id.title_text);
            if (titleText != null) {
                id = R.id.count_text;
                TextView countText = view.findViewById(R.id.count_text);
                if (countText != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new RankItemBinding(root, rankText, titleText, countText);
                    return root;
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no dialog or window the defaults stay; otherwise the window is centered and wraps
        // its content.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop also runs when the host stops, for example when the app goes to the background,
        // so the toast is not tied to dismissing the popup.
        ToastUtils.showText(R.plurals.on_stop_toast);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null) {

            // The reward is formatted twice: first into the rank_text string, and that result is
            // then formatted into the text_view2 string.
            String reward = bundle.getString("reward");
            binding.rankText.setText(String.format(getResources().getString(R.plurals.text_view2), String.format(getResources().getString(R.plurals.rank_text), ValueUtils.stripDecimalZeros(reward))));
            // The + "" concatenation turns a null reward into the text "null", while the call
            // above passes the value unchanged.
            binding.countText.setText(String.format(getResources().getString(R.plurals.count_text), ValueUtils.stripDecimalZeros(reward + "")));
        }

        binding.titleText.setOnClickListener(new CallbackClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        FragmentTransaction transaction = manager.beginTransaction();
        // Adds the fragment with commitAllowingStateLoss, so showing it after the state has been
        // saved does not throw.
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface CallbackAction {
        /**
         * Single no-argument hook that can be stored in the callback field.
         */
        void onCallback();
    }

}
