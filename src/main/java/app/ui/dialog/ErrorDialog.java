/*
 * Shows a centered error message with a button. The message comes from the "errorContent"
 * argument, and a non-empty "buttonContent" argument switches to a single labelled button by
 * hiding the third text and restyling the message. onCreateView binds three text views and a
 * divider, and onStart wraps the window to its content over a transparent background and ignores
 * outside touches. In either layout the first text closes the dialog on click, and the other
 * overrides forward lifecycle changes to the Sensors analytics helper.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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

import app.ui.binding.RelativeTextBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 错误提示弹窗
 */
public class ErrorDialog extends DialogFragment {

    public RelativeTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.relative_text, null, false);

        // id is set before each lookup, so the exception names the first view that is missing,
        // checking first_text, second_text, third_text and then divider.
        int id = R.id.first_text;
        TextView firstText = view.findViewById(R.id.first_text);
        if(firstText != null) {

            id = R.id.second_text;
            TextView secondText = view.findViewById(R.id.second_text);
            if(secondText != null) {

                id = R.id.third_text;
                TextView thirdText = view.findViewById(R.id.third_text);
                if(thirdText != null) {

                    id = R.id.divider;
                    View divider = view.findViewById(R.id.divider);
                    if(divider != null) {
                        RelativeLayout rootView = (RelativeLayout) view;
                        binding = new RelativeTextBinding(rootView, firstText, secondText, thirdText, divider);
                        return rootView;
                    }
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is only adjusted once both the dialog and its window exist.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside touches are ignored, but the back key still cancels, since cancelable keeps its
        // default.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the inflated texts stay unchanged, and the click handler below is
        // still attached.
        if(bundle != null) {

            String errorContent = bundle.getString("errorContent");
            binding.secondText.setText(errorContent);

            String buttonContent = bundle.getString("buttonContent");
            // TextUtils.isEmpty is true for both null and "", so either one keeps the default
            // layout with the third text visible.
            if(!TextUtils.isEmpty(buttonContent)) {

                binding.thirdText.setVisibility(View.GONE);
                binding.firstText.setText(buttonContent);
                binding.secondText.setTextSize(16.0F);
                // The four values go to left, top, right and bottom in that order (20, 14, 14, 0),
                // and each is passed through dp2px first.
                binding.secondText.setPadding(d.a0.AppHelper.dp2px(20.0F), d.a0.AppHelper.dp2px(14.0F), d.a0.AppHelper.dp2px(14.0F), d.a0.AppHelper.dp2px(0.0F));
                binding.divider.setPadding(0, 0, 0, 0);
            }
        }

        // The first text gets the close listener in both layouts, so it acts as the button whether
        // or not buttonContent was given.
        binding.firstText.setOnClickListener(new CloseDialogClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        FragmentTransaction transaction = manager.beginTransaction();
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws once
        // state has been saved.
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

}
