/*
 * Shows a two-row bottom sheet as a DialogFragment: onCreateView inflates the dual_text layout
 * into binding, onStart pins the window to the bottom edge, and onViewCreated wires both rows,
 * whose delayed runnables report the chosen option through callback. binding is only set once
 * onCreateView has run, so onViewCreated and anything else touching its views depend on that
 * order. The remaining overrides forward lifecycle events to the SensorsData auto-track helper.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.statubar.StatusBarUtil;
import app.ui.binding.DualTextBinding;
import app.util.DebouncedClickListener;

public class BottomSheetDialog extends DialogFragment {
    public DualTextBinding binding;
    /**
     * Set by the caller; the runnables posted for the two rows deliver the selected text through
     * it.
     */
    public ResultCallback callback;

    public static BottomSheetDialog newInstance() {
        Bundle args = new Bundle();
        BottomSheetDialog fragment = new BottomSheetDialog();
        // Arguments are attached as an empty Bundle before the fragment is ever added, as
        // setArguments requires.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container passed in is unused. i tracks the ID being
        // looked up so the exception names the first missing view: if title exists but subtitle
        // does not, i is R.id.subtitle when the exception is built.
        View inflate = getLayoutInflater().inflate(R.layout.dual_text, null, false);
        int i = R.id.title;
        TextView titleText = inflate.findViewById(R.id.title);
        if (titleText != null) {
            i = R.id.subtitle;
            TextView subtitleText = inflate.findViewById(R.id.subtitle);
            if (subtitleText != null) {
                // The root is cast to LinearLayout, so a layout whose root is another type fails
                // here with ClassCastException.
                binding = new DualTextBinding((LinearLayout) inflate, titleText, subtitleText);
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and its window may be
        // absent, so the layout changes are skipped in those cases.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.windowAnimations = R.configVarying.DialogAnimation2;
            window.setAttributes(attributes);
            // A transparent window background means only the layout's own background is drawn
            // behind the rows.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both rows behave the same way: each posts its runnable (DismissRunnable for the first,
        // MessageDismissRunnable for the second), which hands the option's string to callback and
        // closes the dialog.
        binding.title.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Closing is deferred by 300 ms on the view's message queue rather than done
                // inside the click handler; the second row uses the same delay.
                binding.title.postDelayed(new DismissRunnable(BottomSheetDialog.this), 300);
            }
        });
        binding.subtitle.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.subtitle.postDelayed(new MessageDismissRunnable(BottomSheetDialog.this), 300);
            }
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // Adds the fragment with commitAllowingStateLoss instead of the base show, so calling this
        // after the host has saved its state does not throw IllegalStateException, though the add
        // can then be lost if that state is restored.
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, tag);
        beginTransaction.commitAllowingStateLoss();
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

    /**
     * Single-method callback that receives the text of the selected row.
     */
    public interface ResultCallback {
        void onResult(String content);
    }
}
