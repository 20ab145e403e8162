/*
 * Shows a small centered dialog built from R.layout.text_linear_layout with two text views, and
 * forwards fragment lifecycle events to SensorsData. onCreateView inflates the layout and fills
 * binding, which onViewCreated then needs in order to attach the close and finish click listeners,
 * so the two must run in that order. show adds the fragment with commitAllowingStateLoss, and
 * onStart sizes the window once the dialog exists.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.LinearTextBinding2;

/**
 * Centered two-option dialog. The name view closes it, and the value view goes through
 * FinishActivityClickListener.
 */
public class LogoutConfirmDialog extends androidx.fragment.app.DialogFragment {
    public ClickListener listener;
    public LinearTextBinding2 binding;

    public interface ClickListener {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Uses the fragment's own inflater with no parent instead of the arguments passed in, so
        // the root's XML layout params are dropped and the dialog window decides its size.
        View inflate = getLayoutInflater().inflate(R.layout.text_linear_layout, (ViewGroup) null, false);
        // id moves to each ID before its lookup, so the exception names the first view
        // that is missing.
        int id = R.id.name;
        TextView nameView = (TextView) inflate.findViewById(R.id.name);
        if (nameView != null) {
            id = R.id.value;
            TextView valueView = (TextView) inflate.findViewById(R.id.value);
            if (valueView != null) {
                // binding must be set before returning, since onViewCreated reads binding.nameView
                // and binding.valueView right after.
                this.binding = new LinearTextBinding2((LinearLayout) inflate, nameView, valueView);
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; both null checks then
        // skip the window setup.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Centered and sized to content. Unlike TextDialog, outside touches keep their
                // default behaviour.
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                // A transparent window background leaves only the layout's own drawing visible.
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both listeners are set on every view creation, so a recreated view gets them again.
        this.binding.nameView.setOnClickListener(new CloseClickListener(this));
        this.binding.valueView.setOnClickListener(new FinishActivityClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // Committing with state loss allowed means a show call after the activity saved its state
        // does not throw, but the added fragment may be lost if the activity is restored.
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Each tracking override calls super first and then reports the same argument to
        // SensorsData.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
