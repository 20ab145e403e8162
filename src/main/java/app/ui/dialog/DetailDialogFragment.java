/*
 * Bottom-anchored dialog fragment that inflates linear_detail and binds its two required text
 * views into a LinearDetailBinding. On a debounced tap of either view, it posts a runnable to run
 * 300 ms later, and that runnable reaches the fragment through a TitleOwner or ErrorOwner wrapper.
 * onCreateView must succeed before onViewCreated runs, because the click setup reads binding.
 * onStart lays the window out full width at the bottom with a transparent background and hidden
 * navigation. show() adds the fragment with a commit that tolerates state loss, and the remaining
 * overrides forward lifecycle events to Sensors Data tracking.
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

import com.evvodex.common.statubar.StatusBarUtil;
import app.ui.binding.LinearDetailBinding;
import app.util.DebouncedClickListener;

public class DetailDialogFragment extends androidx.fragment.app.DialogFragment {
    public DetailDialogFragment.Callback callback;
    /**
     * Assigned only in onCreateView, so it is null until then; the click listeners set up in
     * onViewCreated read it.
     */
    public LinearDetailBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent and attachToRoot false; the window's size and
        // position are applied separately in onStart.
        View root = getLayoutInflater().inflate(R.layout.linear_detail, null,
                false);

        // id always holds the view currently being looked up, so the exception below names the
        // first missing one. For example, if title4 is found but titleView3 is not, id is
        // titleView3 when the throw is reached.
        int id = R.id.title4;

        TextView title = root.findViewById(R.id.title4);
        if (title != null) {
            id = R.id.titleView3;

            TextView titleView = root.findViewById(R.id.titleView3);
            if (titleView != null) {
                // The cast assumes the root of linear_detail is a LinearLayout.
                LinearLayout rootView = (LinearLayout) root;
                binding = new LinearDetailBinding(rootView, title, titleView);
                return rootView;
            }
        }

        // This is reached only when a required view is absent; the message carries the full
        // resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window attributes can only be applied once the dialog and its window exist, and both are
        // null-checked here.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.configVarying.DialogAnimation2;
            window.setAttributes(layoutParams);
            // Replaces the window's default background with transparent, so only the inflated
            // layout is drawn.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Each tap posts its runnable to run on the UI thread after 300 ms; the runnable gets the
        // fragment through its owner.
        binding.subtitle.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.subtitle.postDelayed(new SetTitleRunnable(new TitleOwner(DetailDialogFragment.this)), 300);
            }
        });

        // This follows the same pattern as the subtitle view, but posts a SetErrorTextRunnable
        // wrapped around an ErrorOwner.
        binding.titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.titleText.postDelayed(new SetErrorTextRunnable(new ErrorOwner(DetailDialogFragment.this)), 300);
            }
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(@NonNull androidx.fragment.app.FragmentManager manager, @Nullable String tag) {
        // Adds the fragment through a transaction committed with commitAllowingStateLoss, so
        // showing it after the host has saved state does not throw, though the dialog may then be
        // lost on restore.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /** The screen that receives the chosen state (NovelInfoUpdateCallback). */
    public interface Callback {
    }

    /**
     * Wraps the fragment for SetTitleRunnable; a new wrapper is made on each tap.
     */
    public static final class TitleOwner {
        public final DetailDialogFragment outer;

        public TitleOwner(DetailDialogFragment outer) {
            this.outer = outer;
        }
    }

    /**
     * Wraps the fragment for SetErrorTextRunnable; a new wrapper is made on each tap.
     */
    public static final class ErrorOwner {
        public final DetailDialogFragment outer;

        public ErrorOwner(DetailDialogFragment outer) {
            this.outer = outer;
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each of the three overrides from here on calls super first, then reports the event to
        // SensorsDataAutoTrackHelper.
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
