/*
 * Shows a message entity in a dialog fragment anchored to the bottom of the screen. onCreateView
 * inflates the layout, checks each required child and stores a ScrollDetailBinding; onViewCreated
 * then fills the four text views from the "adPopEntity" argument. onViewCreated must run after
 * onCreateView, because it reads the binding that onCreateView stores. onStart restyles the window
 * into a full-width sheet, as tall as its content, with a transparent background. onDestroy posts
 * a TaskUpdateEvent each time the fragment is destroyed, and the remaining lifecycle overrides
 * report to an analytics helper.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.MsgEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppUtils;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import com.evvodex.common.utils.view.SizeUtil;
import app.ui.binding.ButtonLayoutBinding;
import app.ui.binding.ScrollDetailBinding;
import app.ui.event.TaskUpdateEvent;
import app.util.DateTimeUtils;

import java.util.Objects;

/**
 * The binding field is non-null only after onCreateView has returned normally, and every later
 * callback here dereferences it.
 */
public class AdPopupDialog extends androidx.fragment.app.DialogFragment {
    public ScrollDetailBinding binding;
    public AdCloseListener listener;
    /**
     * Screen height captured in onCreateView, from which the scroll view's fixed height is
     * derived.
     */
    public int mScreenHeight;

    public interface AdCloseListener {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // With a null parent, the root's XML layout width and height are not turned into layout
        // params; the window attributes set in onStart decide the dialog's size.
        View inflate = getLayoutInflater().inflate(R.layout.scroll_detail_relative_layout, (ViewGroup) null, false);
        // i2 and then i4 hold the ID of the view being checked, so the thrown exception can name
        // it. i2 covers the button layout and its cancel button, and i4 covers the remaining
        // views.
        int i2 = R.id.button_layout;
        View findViewById = inflate.findViewById(R.id.button_layout);
        if (findViewById != null) {
            int i3 = R.id.cancel_btn;
            // The cancel button is searched only inside the button layout, not across the whole
            // inflated tree.
            Button button = (Button) findViewById.findViewById(R.id.cancel_btn);
            if (button != null) {
                ButtonLayoutBinding buttonLayoutBinding = new ButtonLayoutBinding((LinearLayout) findViewById, button);
                int i4 = R.id.icon_view;
                ImageView imageView = (ImageView) inflate.findViewById(R.id.icon_view);
                if (imageView != null) {
                    i4 = R.id.linear_layout_root;
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.linear_layout_root);
                    if (linearLayout != null) {
                        i4 = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) inflate.findViewById(R.id.scroll_view);
                        if (scrollView != null) {
                            i4 = R.id.text_view1;
                            TextView textView = (TextView) inflate.findViewById(R.id.text_view1);
                            if (textView != null) {
                                i4 = R.id.text_view2;
                                TextView textView2 = (TextView) inflate.findViewById(R.id.text_view2);
                                if (textView2 != null) {
                                    i4 = R.id.text_view3;
                                    TextView textView3 = (TextView) inflate.findViewById(R.id.text_view3);
                                    if (textView3 != null) {
                                        i4 = R.id.text_view4;
                                        TextView textView4 = (TextView) inflate.findViewById(R.id.text_view4);
                                        if (textView4 != null) {
                                            // Reached only when all nine lookups succeed; the
                                            // button layout's binding is nested inside this one.
                                            this.binding = new ScrollDetailBinding((RelativeLayout) inflate, buttonLayoutBinding, imageView, linearLayout, scrollView, textView, textView2, textView3, textView4);
                                            this.mScreenHeight = SizeUtil.getScreenHeight();
                                            // Limits the scrolling content to about half the screen.
                                            ViewGroup.LayoutParams layoutParams = this.binding.scrollView.getLayoutParams();
                                            if (layoutParams == null) {
                                                // Fallback of MATCH_PARENT width and WRAP_CONTENT
                                                // height for a scroll view without params; the
                                                // height is overwritten on the next line anyway.
                                                layoutParams = new ViewGroup.LayoutParams(-1, -2);
                                            }
                                            // For a screen height of 1920 this gives 1920 / 2 - 30
                                            // = 930 pixels. Integer division drops the half for
                                            // odd heights, so 1921 also gives 930.
                                            layoutParams.height = (this.mScreenHeight / 2) - 30;
                                            this.binding.scrollView.setLayoutParams(layoutParams);
                                            return this.binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A missing view after the button layout lands here, named by whichever ID i4 last
                // held.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
            }
            // Cancel button missing: i2 takes its ID, so the throw below names the button rather
            // than its layout.
            i2 = i3;
        }
        // Also reached when the button layout itself is missing, with i2 still holding that
        // layout's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a TaskUpdateEvent on the event bus.
        EventBus eventBus = EventBusProvider.get();
        TaskUpdateEvent event = new TaskUpdateEvent();
        // Throws NullPointerException if the provider returns null, and the cast throws
        // ClassCastException if the bus is not an EventRegistrar. The event itself is handed
        // directly to EventSupport.subject, not through the eventBus variable.
        Objects.requireNonNull((EventRegistrar) eventBus);
        EventSupport.subject.onNext(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Bottom gravity, MATCH_PARENT width and WRAP_CONTENT height give a full-width
                // sheet at the bottom edge that is only as tall as its content.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in order to take
                // effect. Color 0 is fully transparent.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0);
                // The edited attributes take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(attributes);
                // Removing the default dialog background leaves only the inflated layout visible.
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments no text is filled in, but the icon listener below is still attached.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This runs whenever arguments exist, even if they hold no entity.
            this.binding.contentLayout.getRootView().setVisibility(View.VISIBLE);
            MsgEntity msgEntity = (MsgEntity) arguments.getSerializable("adPopEntity");
            if (msgEntity != null) {
                this.binding.textView1.setText(getResources().getString(R.string.app_ad_tips));
                this.binding.textView4.setText(msgEntity.getTitle());
                // create_time is parsed with 0L as the fallback and multiplied by 1000 before
                // formatting, so a parsed 60 becomes 60000. The pattern yields day-month-year with
                // 24-hour time.
                this.binding.textView3.setText(DateTimeUtils.formatDate(AppUtils.parseLong(msgEntity.getCreate_time(), 0L) * 1000, "dd-MM-yyyy HH:mm"));
                this.binding.textView2.setText(msgEntity.getContent());
                this.binding.iconView.setOnClickListener(new FinishClickListener(this));
            }
        }
        // Replaces any listener set above.
        this.binding.iconView.setOnClickListener(new AdPopupDismissClickListener(this));
        // Reports the created view to the analytics helper once the final listener is in place.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host has saved its state without
     * an IllegalStateException, but the added fragment may be lost if that state is later
     * restored.
     */
    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * This override and the two below each call super first, then forward the same call to the
     * analytics helper.
     */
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

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
