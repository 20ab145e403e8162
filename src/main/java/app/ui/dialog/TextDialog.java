/*
 * Centered dialog fragment showing a single text view, which also closes it when tapped.
 * onCreateView binds the text view, onStart sizes and styles the window, and onViewCreated
 * attaches TextDialogDismissClickListener to that view. Taps outside the dialog leave it open, so
 * the text view's listener is its tap-to-close path.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.RelativeTextBinding2;

public class TextDialog extends androidx.fragment.app.DialogFragment {
    public RelativeTextBinding2 binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.text_relative_layout, (ViewGroup) null, false);
        // id names the view in the exception if the lookup fails.
        int id = R.id.i2;
        TextView textView = (TextView) inflate.findViewById(R.id.i2);
        if (textView != null) {
            // The inflated root is cast to RelativeLayout, so the layout's root element must be
            // one.
            this.binding = new RelativeTextBinding2((RelativeLayout) inflate, textView);
            return inflate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Both sides are sized to the content.
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                // A transparent window background leaves only the inflated layout visible.
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Set on every onStart, so it holds even if the dialog was configured differently
                // before being shown.
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        getArguments();
        // The binding is non-null here because onCreateView has already stored it.
        this.binding.title.setOnClickListener(new TextDialogDismissClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be shown after state is saved without throwing,
        // but the fragment may be lost on restore.
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Like onHiddenChanged and onResume, this forwards the call to the analytics helper after
     * super.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
