/*
 * Shows a centered dialog that the user cannot close with the back key or an outside touch.
 * onCreateView binds three text views, onStart wraps the window to its content over a transparent
 * background and turns off cancelling, and onViewCreated gives the title text and the subtitle
 * text their own click listeners. The other overrides forward lifecycle changes to the Sensors
 * analytics helper.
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

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.ChapterItemBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 不可取消的弹窗
 */
public class ReaderPopup extends DialogFragment {

    public ReaderCallback callback;
    public ChapterItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This uses the inflater passed in; with a null parent the root comes back unattached and
        // loses its layout_* attributes, so the size is set in onStart.
        View view = inflater.inflate(R.layout.chapter_item, null, false);
        // id is updated before each lookup, so the exception names the first missing view,
        // checking title_text, subtitle_text and then extra_text.
        int id = R.id.title_text;

        TextView titleText = view.findViewById(R.id.title_text);
        if (titleText != null) {

            id = R.id.subtitle_text;
            TextView subtitleText = view.findViewById(R.id.subtitle_text);
            if (subtitleText != null) {

                id = R.id.extra_text;
                TextView extraText = view.findViewById(R.id.extra_text);
                if (extraText != null) {
                    // The cast assumes the layout root is a LinearLayout; any other root throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    binding = new ChapterItemBinding(root, titleText, subtitleText, extraText);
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

        // Without a dialog or window nothing is changed, and that includes the cancel settings
        // below.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // setCancelable(false) blocks the back key and setCanceledOnTouchOutside(false) blocks
        // outside taps, so only a call in code can dismiss the dialog; both are applied again on
        // each start.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // extra_text is bound but gets no listener here; each listener receives this dialog.
        binding.titleText.setOnClickListener(new FinishReaderClickListener(this));
        binding.subtitleText.setOnClickListener(new SetOptionClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // commitAllowingStateLoss lets show run after state is saved, without an
        // IllegalStateException.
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

    public interface ReaderCallback {

    }


}
