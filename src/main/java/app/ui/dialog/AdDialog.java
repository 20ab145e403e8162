/*
 * Shows a full-screen advert popup. onCreateView inflates and binds the layout, and onViewCreated
 * loads the image from an AdvertEntity passed under the "adPopEntity" argument and attaches the
 * click handlers. onStart stretches the dialog window over the whole screen with a transparent
 * background and status bar. When the fragment is destroyed it publishes a TaskUpdateEvent. The
 * other overrides call super and then forward the lifecycle change to the Sensors analytics
 * helper.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvodex.common.widget.CustomImageView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.ui.binding.AvatarBinding;
import app.ui.event.TaskUpdateEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

/**
 * 广告弹窗
 */
public class AdDialog extends DialogFragment {

    public AdClickListener listener;
    public AvatarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent and attachToRoot false, the layout root comes back unattached and its
        // own layout_* attributes are dropped, so the dialog's size is set in onStart.
        View view = getLayoutInflater().inflate(R.layout.avatar, null, false);

        // id always holds the ID currently being looked up, so the exception below names the first
        // missing view; for example, if badge is found but avatar is not, the message names
        // avatar.
        int id = R.id.badge;
        ImageView badge = view.findViewById(R.id.badge);
        if(badge != null) {

            id = R.id.avatar;
            CustomImageView avatar = view.findViewById(R.id.avatar);
            if(avatar != null) {
                // The cast assumes the layout root is a RelativeLayout; any other root type throws
                // ClassCastException here.
                RelativeLayout rootView = (RelativeLayout) view;
                binding = new AvatarBinding(rootView, badge, avatar);
                return rootView;
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventRegistrar registrar = EventBusProvider.getRegistrar();
        TaskUpdateEvent event = new TaskUpdateEvent();
        // The cast and null check stop with ClassCastException or NullPointerException before any
        // event is sent; the event itself is passed straight to EventSupport.subject through
        // onNext.
        Objects.requireNonNull((EventBus) registrar);
        EventSupport.subject.onNext(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog and its window exist; if either is missing, the theme
        // defaults stay in place.
        if (getDialog() != null && getDialog().getWindow() != null) {

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect, so the status bar colour depends on this flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setAttributes(params);

            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Outside touches are ignored, but the back key can still cancel, because
            // setCancelable is not called in this class.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null) {

            // Without arguments or with a null entity, no image is loaded and the image gets no
            // click handler; the close handler below is attached either way.
            AdvertEntity entity = (AdvertEntity) bundle.getSerializable("adPopEntity");
            if(entity != null) {
                d.a0.AppHelper.loadRoundImage(entity.getAdvert_pic(), binding.img, 12);
                binding.img.setOnClickListener(new BookPopConfirmListener(this));
            }

        }

        binding.group.setOnClickListener(new BookPopCloseListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // commitAllowingStateLoss lets show run after the host has saved its state without an
        // IllegalStateException, but the dialog may then be missing when that state is restored.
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

    public interface AdClickListener {

    }

}
