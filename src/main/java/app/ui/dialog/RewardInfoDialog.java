/*
 * Shows a centered, non-cancelable popup with a title, a formatted reward amount and one button,
 * all taken from the fragment arguments. newInstance stores the three strings. onCreateView
 * inflates the layout and binds its views. onViewCreated fills the views and installs the button's
 * tap handler. listener exposes a single onConfirm callback. The lifecycle overrides forward
 * hidden, resume and visibility events to the analytics helper.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.ConstraintRelativeTextBinding;
import app.util.ValueUtils;

public class RewardInfoDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Assigned in onCreateView, which throws rather than leave it null, so onViewCreated can use
     * it directly.
     */
    public ConstraintRelativeTextBinding binding;

    public interface RewardInfoListener {
        void onConfirm();
    }

    public RewardInfoListener listener;

    /**
     * description is stored under "rewards" and btnText under "getStr"; onViewCreated reads the
     * same keys, so the two must change together.
     */
    public static RewardInfoDialog newInstance(String title, String description, String btnText) {
        RewardInfoDialog fragment = new RewardInfoDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("rewards", description);
        args.putString("getStr", btnText);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.constraint_relative_text, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.image3;
        ImageView image = (ImageView) view.findViewById(R.id.image3);
        if (image != null) {
            missingId = R.id.relativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            if (relativeLayout != null) {
                missingId = R.id.text1_3;
                TextView text1 = (TextView) view.findViewById(R.id.text1_3);
                if (text1 != null) {
                    missingId = R.id.text2_2;
                    TextView text2 = (TextView) view.findViewById(R.id.text2_2);
                    if (text2 != null) {
                        missingId = R.id.text3_2;
                        TextView text3 = (TextView) view.findViewById(R.id.text3_2);
                        if (text3 != null) {
                            // The cast requires the layout's root to be a ConstraintLayout;
                            // otherwise a ClassCastException is thrown.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ConstraintRelativeTextBinding(root, image, relativeLayout, text1, text2, text3);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup is skipped when the fragment has no dialog or no window.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Centered and content-sized on a transparent background; setCancelable(false) below stops
        // back press and outside touches from closing it.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCancelable(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the views keep their layout defaults and no tap handler is set on the
        // button.
        if (bundle != null) {
            String title = bundle.getString("title");
            String rewards = bundle.getString("rewards");
            String getStr = bundle.getString("getStr");
            // title goes to textView3, the amount to textView2 and the button label to textView1.
            binding.textView3.setText(title);
            // rewards passes through ValueUtils.stripDecimalZeros before it is put into the
            // text_view2 format string.
            binding.textView2.setText(String.format(getResources().getString(R.plurals.text_view2), ValueUtils.stripDecimalZeros(rewards)));
            binding.textView1.setText(getStr);
            // Button taps are handled by RewardInfoConfirmClickListener, which holds this dialog.
            binding.textView1.setOnClickListener(new RewardInfoConfirmClickListener(this));
            binding.imageView.setImageResource(R.raw.ic_image_view);
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids an IllegalStateException when the dialog is shown after
        // state is saved; the dialog may then not come back after recreation.
        androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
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
        // Each tracking override calls super first, then records the event.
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
