/*
 * Shows a bottom sheet of option rows. onCreateView binds five LinearLayout rows, and onStart
 * docks the window at the bottom at full width with a custom window animation and the navigation
 * hidden. onViewCreated reads showType and gives each row its own listener class. Each listener,
 * once its debounced click fires, posts a task on its own row view to run 300 ms later, so the
 * action happens after the click handler has returned. showType decides whether the first row is
 * forced visible.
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

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.statubar.StatusBarUtil;
import app.ui.binding.LinearSixBinding;
import app.util.DebouncedClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 底部选项弹窗
 */
public class OptionsDialog extends DialogFragment {

    public OptionListener listener;
    /**
     * Set from the "showType" argument when arguments exist; the values 1 and 2 leave the first
     * row as the layout defines it, and any other value makes it visible.
     */
    public int showType;
    public LinearSixBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.linear_six, null, false);
        // id is updated before each lookup, so the exception names the first missing row, checking
        // first through fifth in order.
        int id = R.id.first;
        LinearLayout first = view.findViewById(R.id.first);
        if(first != null) {

            id = R.id.second;
            LinearLayout second = view.findViewById(R.id.second);
            if(second != null) {

                id = R.id.third;
                LinearLayout third = view.findViewById(R.id.third);
                if(third != null) {

                    id = R.id.fourth;
                    LinearLayout fourth = view.findViewById(R.id.fourth);
                    if(fourth != null) {

                        id = R.id.fifth;
                        LinearLayout fifth = view.findViewById(R.id.fifth);
                        if(fifth != null) {
                            // The cast assumes the layout root is a LinearLayout; any other root
                            // throws ClassCastException.
                            LinearLayout rootView = (LinearLayout) view;
                            binding = new LinearSixBinding(rootView, first, second, third, fourth, fifth);
                            return rootView;
                        }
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

        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The animation is set on the same params object before setAttributes, so it is applied
        // together with gravity and size.
        lp.windowAnimations = R.configVarying.DialogAnimation2;
        window.setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        StatusBarUtil.hideNavigation(window);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null) {

            // A missing key gives 0; without any arguments, showType keeps its current value.
            showType = bundle.getInt("showType", 0);
        }

        // Example: with showType 2 this is skipped and the first row keeps its layout visibility;
        // with showType 0 it is forced to VISIBLE.
        if(showType != 1 && showType != 2) {

            binding.first.setVisibility(View.VISIBLE);
        }

        // Each row gets its own listener, and each listener posts on the same row it is attached
        // to.
        binding.fourth.setOnClickListener(new OpenInfoHolder(this));

        binding.second.setOnClickListener(new DismissHolder(this));

        binding.fifth.setOnClickListener(new CloseHolder(this));

        binding.third.setOnClickListener(new CloseHolder2(this));

        binding.first.setOnClickListener(new ShowDialogHolder(this));

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // commitAllowingStateLoss lets show run after state is saved, but the sheet may then be
        // lost when that state is restored.
        FragmentTransaction transaction = manager.beginTransaction();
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

    public interface OptionListener {

    }

    /**
     * Listener for the fourth row; the outer reference gives the posted OpenNovelInfoTask access
     * to the dialog and its binding.
     */
    public static final class OpenInfoHolder extends DebouncedClickListener {
        public final OptionsDialog outer;

        public OpenInfoHolder(OptionsDialog outer) {
            this.outer = outer;
        }

        @Override
        public void onDebouncedClick(View view) {
            // The task goes onto the row view's queue and runs 300 ms after the debounced click,
            // not during it.
            outer.binding.fourth.postDelayed(new OpenNovelInfoTask(this), 300);
        }
    }

    /**
     * Listener for the second row; it posts a DismissDelayedTask on that row to run 300 ms later.
     */
    public static final class DismissHolder extends DebouncedClickListener {
        public final OptionsDialog outer;

        public DismissHolder(OptionsDialog outer) {
            this.outer = outer;
        }

        @Override
        public void onDebouncedClick(View view) {
            outer.binding.second.postDelayed(new DismissDelayedTask(this), 300);
        }
    }

    /**
     * Listener for the fifth row; it posts a CloseDelayedTask on that row with the same 300 ms
     * delay.
     */
    public static final class CloseHolder extends DebouncedClickListener {
        public final OptionsDialog outer;

        public CloseHolder(OptionsDialog outer) {
            this.outer = outer;
        }

        @Override
        public void onDebouncedClick(View view) {
            outer.binding.fifth.postDelayed(new CloseDelayedTask(this), 300);
        }
    }

    /**
     * Listener for the third row; it posts a CloseDelayedTask2 on that row with the same 300 ms
     * delay.
     */
    public static final class CloseHolder2 extends DebouncedClickListener {
        public final OptionsDialog outer;

        public CloseHolder2(OptionsDialog outer) {
            this.outer = outer;
        }

        @Override
        public void onDebouncedClick(View view) {
            outer.binding.third.postDelayed(new CloseDelayedTask2(this), 300);
        }
    }

    /**
     * Listener for the first row, the one whose visibility showType controls; it posts a
     * ShowCustomDialogTask 300 ms later.
     */
    public static final class ShowDialogHolder extends DebouncedClickListener {
        public final OptionsDialog outer;

        public ShowDialogHolder(OptionsDialog outer) {
            this.outer = outer;
        }

        @Override
        public void onDebouncedClick(View view) {
            outer.binding.first.postDelayed(new ShowCustomDialogTask(this), 300);
        }
    }

}
