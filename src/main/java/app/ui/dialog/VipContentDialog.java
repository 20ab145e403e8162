/*
 * Shows a dialog at the bottom of the screen that lists VIP benefits one line per row, with a tip
 * text, a recharge button and a close button. onCreateView binds the layout views. onViewCreated
 * reads a RechargeEntity from the "vip" argument, splits its VIP content on newlines into a
 * RecyclerView through VIPContentAdapter, and sets the tip. Recharge and close taps are reported
 * to listener, and of the two only close dismisses. onStart anchors the window to the bottom at
 * full width, with an animation and a hidden navigation bar.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.statubar.StatusBarUtil;
import app.ui.binding.LinearTextListBinding;
import app.util.DebouncedClickListener;

import java.util.Arrays;
import java.util.List;

public class VipContentDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Assigned in onCreateView, which throws rather than leave it null; onViewCreated and the
     * click handlers use it directly.
     */
    public LinearTextListBinding binding;

    public interface VipDialogListener {
        void onRechargeClick();

        void onCloseClick();
    }

    /**
     * Read at tap time; if null, a recharge tap does nothing and a close tap still dismisses.
     */
    public VipDialogListener listener;

    /**
     * One row for each line of the VIP content.
     */
    public static class VIPContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Uses the framework's simple_list_item_1 row, whose single TextView has the id
         * android.R.id.text1 that convert fills.
         */
        public VIPContentAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, String line) {
            helper.setText(android.R.id.text1, line);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.linear_text_list, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.textView1_2;
        TextView textView1 = (TextView) root.findViewById(R.id.textView1_2);
        if (textView1 != null) {
            missingId = R.id.recyclerView4;
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView4);
            if (recyclerView != null) {
                missingId = R.id.textView2_2;
                TextView textView2 = (TextView) root.findViewById(R.id.textView2_2);
                if (textView2 != null) {
                    missingId = R.id.textView3_2;
                    TextView textView3 = (TextView) root.findViewById(R.id.textView3_2);
                    if (textView3 != null) {
                        missingId = R.id.textView4_2;
                        TextView textView4 = (TextView) root.findViewById(R.id.textView4_2);
                        if (textView4 != null) {
                            // The cast requires the layout's root to be a LinearLayout; otherwise
                            // a ClassCastException is thrown.
                            LinearLayout layout = (LinearLayout) root;
                            binding = new LinearTextListBinding(layout, textView1, recyclerView, textView2, textView3, textView4);
                            return layout;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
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
        // Anchored to the bottom at full width and content height; windowAnimations applies the
        // DialogAnimation2 style to its enter and exit.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.configVarying.DialogAnimation2;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Hides the navigation bar on the dialog's window; setCancelable(false) then stops back
        // press and outside touches from closing it.
        StatusBarUtil.hideNavigation(window);
        getDialog().setCancelable(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The entity must be put in the arguments as a Serializable under "vip"; if it is
            // absent, the list and tip keep their layout defaults.
            RechargeEntity rechargeEntity = (RechargeEntity) bundle.getSerializable("vip");
            if (rechargeEntity != null) {
                String vipContent = rechargeEntity.getVip_info().getVipContent();
                if (!TextUtils.isEmpty(vipContent)) {
                    // split drops trailing empty strings but keeps inner ones: "A\nB\n" gives 2
                    // rows, while "A\n\nB" gives 3 rows with an empty middle row.
                    String[] vipContents = vipContent.split("\n");
                    List<String> vipContentList= Arrays.asList(vipContents);
                    VIPContentAdapter vipContentAdapter = new VIPContentAdapter();
                    // The layout manager is set before the adapter, so the RecyclerView can lay
                    // out the rows as soon as data arrives.
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.recyclerView.setAdapter(vipContentAdapter);
                    vipContentAdapter.replaceData(vipContentList);
                }else{
                    // Null or empty content removes the list from the layout instead of leaving an
                    // empty area.
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.textView3.setText(rechargeEntity.getVip_info().getVipTips());
            }
        }
        // These handlers are attached even without arguments, unlike the content setup above. A
        // recharge tap is reported but leaves the dialog open.
        binding.textView4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (listener != null) {
                    listener.onRechargeClick();
                }
            }
        });
        // Reports the close and then dismisses, and dismisses even when no listener is set.
        binding.textView1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (listener != null) {
                    listener.onCloseClick();
                }
                dismiss();
            }
        });
        // Lets textView2 scroll its own text when the text is taller than the view.
        binding.textView2.setMovementMethod(new ScrollingMovementMethod());
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids an IllegalStateException when the dialog is shown after
        // state is saved; the dialog may then not be restored after recreation.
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
