/*
 * Fragment that takes its FragmentListener from the host context in onAttach and drops it in
 * onDetach. It also reports resume, hidden changes, view creation and visibility hints to the
 * Sensors Data auto-track helper. FragmentListener declares the callbacks the host receives for
 * step results, cancellation, messages and completion.
 */
package app.sdk.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.sdk.client.bootstrap.core.log.ErrorLogger;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PreloadFragment
        extends Fragment {

    public PreloadFragment.FragmentListener listener;

    @Override
    public void onAttach(
            @androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement FragmentListener, the cast throws and the error is only
        // logged. The listener then stays unset, so any code that uses it must check for null.
        try {
            this.listener =
                    (PreloadFragment.FragmentListener) context;
        } catch (ClassCastException e) {
            ErrorLogger.log(context.getClass().getSimpleName()
                    + " must implement "
                    + PreloadFragment.FragmentListener.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from keeping the detached host reachable and
        // from calling back into it.
        this.listener = null;
    }

    /**
     * This hook and the three after it call super first and then pass the same arguments to the
     * matching tracking helper method.
     */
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Hosts must implement this, because onAttach casts the attaching Context to it.
     */
    public interface FragmentListener {

        void onResult(int sdkStep, String stateDetail,
                      String method, String sourceHost, String reqPayload);

        void onCancel();

        void onMessage(String message);

        void onComplete(
                int totalSteps,
                long elapsedMs,
                String sdkCode,
                int completedSteps,
                String trackerPayload,
                boolean isSuccess);

    }

}
