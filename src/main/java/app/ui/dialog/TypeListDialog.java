/*
 * Bottom-anchored dialog fragment that shows a list of strings in a RecyclerView. onViewCreated
 * reads a DateTypeEntity under "list" and an Integer under "type" from the arguments. It fills a
 * TypeListAdapter created with that type and attaches AuthorStatsItemClickListener with the same
 * type. onStart sizes the window from the list count, so list must be loaded before the window is
 * laid out. onDestroy pushes a TaskUpdateEvent to the shared event subject.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.TypeListAdapter;
import com.evvodex.vixs.contribute.entity.DateTypeEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.contribute.listener.ContributeCallback;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.view.SizeUtil;
import app.ui.binding.LinearListBinding2;
import app.ui.event.TaskUpdateEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;
import java.util.Objects;

public class TypeListDialog extends DialogFragment {

    public LinearListBinding2 binding;
    public TypeListAdapter adapter;
    public ContributeCallback presenter;
    /**
     * Taken from the DateTypeEntity in the arguments; onStart reads its size, so it must be
     * non-null by then.
     */
    public List<String> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.linear_list2, null, false);
        int i = R.id.listView;
        RecyclerView listView = inflate.findViewById(i);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        binding = new LinearListBinding2((LinearLayout) inflate, listView);
        SizeUtil.getScreenHeight();
        return binding.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event goes straight to EventSupport.subject; the registrar is fetched only to be
        // cast to EventBus and checked for null, so a different registrar type throws
        // ClassCastException.
        EventRegistrar eventBus = EventBusProvider.get();
        TaskUpdateEvent event = new TaskUpdateEvent();
        Objects.requireNonNull((EventBus) eventBus);
        EventSupport.subject.onNext(event);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;


            // More than 4 items caps the height at dp2px(300.0F) and the list scrolls inside it.
            // For up to 4 items the height is dp2px(50.0F) per item plus 140; for example, 3 items
            // give 3 × dp2px(50.0F) + 140.
            if (list.size() > 4) {
                wlp.height = d.a0.AppHelper.dp2px(300.0F);
            } else {
                int height = d.a0.AppHelper.dp2px(50.0F);
                wlp.height = height * list.size() + 140;
            }


            wlp.windowAnimations = R.anim.anim_dialog_window;
            // Drawing the system bar backgrounds is what lets the transparent status bar colour
            // set below take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            int color = 0x00000000;
            window.setStatusBarColor(color);
            window.setAttributes(wlp);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            DateTypeEntity entity = (DateTypeEntity) bundle.getSerializable("list");
            // The type is unboxed from Integer, so a missing "type" argument throws
            // NullPointerException.
            int type = (Integer) bundle.getSerializable("type");
            list = entity.getList();
            adapter = new TypeListAdapter(type);
            binding.list.setAdapter(adapter);
            binding.list.setLayoutManager(new LinearLayoutManager(this.getContext()));
            // A null list leaves the adapter with no data.
            if (null != list) {
                adapter.replaceData(list);
            }
            adapter.setOnItemClickListener(new AuthorStatsItemClickListener(this, type));
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // onStart runs here before the fragment is added, so window attributes are applied only if
        // a dialog already exists; the lifecycle calls onStart again once the committed add takes
        // effect.
        onStart();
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
}
