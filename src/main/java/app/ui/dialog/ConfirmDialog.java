/*
 * Centered dialog fragment built on the book_info layout that the user cannot cancel. onCreateView
 * inflates the layout and stores a BookInfoBinding. onViewCreated then uses that binding to attach
 * ExitAppClickListener to the title text and UpgradeClickListener to the subtitle text. Both
 * listeners read the public callback field, so it should be set before a click. The other
 * overrides pass lifecycle events on to the analytics helper.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.BookInfoBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmDialog extends DialogFragment {
    public BookInfoBinding binding;
    /**
     * Set by the caller; UpgradeClickListener casts it to UpdateDialogListener, so any other
     * implementation fails on click.
     */
    public ConfirmCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.book_info, null, false);
        // The id being looked up is kept in i so that, if a view is missing, the exception names
        // the id that failed; for example, a missing view_06c8 leaves i at that id.
        int i = R.id.view_06c7;
        TextView titleText = inflate.findViewById(i);
        if (titleText != null) {
            i = R.id.view_06c8;
            TextView subtitleText = inflate.findViewById(i);
            if (subtitleText != null) {
                i = R.id.view_06c9;
                TextView content = inflate.findViewById(i);
                if (null != content) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    binding = new BookInfoBinding(root, titleText, subtitleText, content);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The dialog and its window exist by onStart, which is why the size and gravity are
            // applied here rather than in onCreateView.
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back presses and outside touches do not cancel the dialog.
            getDialog().setCancelable(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setOnClickListener(new ExitAppClickListener(this));
        binding.subtitleText.setOnClickListener(new UpgradeClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw; the add is then not kept if that saved state is
        // restored.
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

    public interface ConfirmCallback {
    }
}
