/*
 * Runs a form for adding a payout account, built from three rows whose taps are handed to listener
 * classes that receive this activity. Row values come back as TitleContentEvent through the
 * @Subscribe update method. The event's title ("1", "2" or "3") picks the row to fill. After each
 * such event, validateInput checks all three rows and, only when each has a value, pushes an
 * EmptyEventB onto the event subject. loadData requests the cash methods, and initViewBinding
 * builds the PickerLayoutBinding used throughout.
 */
package com.evvodex.vixs.contribute.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.widget.MPicker;
import com.google.gson.reflect.TypeToken;

import d.a0.AppHelper;

import app.util.DebouncedClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import app.event.EventBusProvider;
import app.event.EventDispatcher;
import app.event.EventRegistrar;
import app.event.Subscribe;
import app.event.internal.EventSupport;
import app.contribute.event.EmptyEventB;
import app.contribute.event.TitleContentEvent;
import app.contribute.listener2.CollectionAccountPayMethodCallback;
import app.contribute.listener2.CollectionAccountAddClickListener;
import app.contribute.listener2.CollectionAccountEditClickListener;
import app.contribute.listener2.CollectionAccountShowListener;
import app.contribute.listener2.CollectionAccountSubmitListener;
import app.contribute.listener2.CollectionAccountPasswordEditListener;
import app.contribute.listener2.CollectionAccountCloseListener;
import app.ui.binding.CommentBinding;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.PickerLayoutBinding;

import app.http.request.ApiRequest;

import java.util.List;

/**
 *
 * @description :收款账户添加
 */
public class CollectionAccountAddActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public boolean hasAccount;
    public List<PayMethodEntity.CashMethod> cashMethods;
    public List<PayMethodEntity.CashAccount> cashAccounts;
    public static final int DEFAULT_ID = 0;
    /**
     * accountTitle is the text shown in the second row when a title "1" event arrives, so it must
     * be set before that event.
     */
    public String accountId, accountTitle;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((PickerLayoutBinding) viewBinding).toolbarBinding.subtitleView.setText(getString(R.plurals.subtitle_view_3));
        ((PickerLayoutBinding) viewBinding).toolbarBinding.imageView.setOnClickListener(new CollectionAccountCloseListener(this));
        ((PickerLayoutBinding) viewBinding).secondItem.titleView.setText(R.plurals.title_view_5);
        ((PickerLayoutBinding) viewBinding).firstItem.titleView.setText(R.plurals.title_view_6);
        ((PickerLayoutBinding) viewBinding).thirdItem.titleView.setText(R.plurals.title_view_4);
        ((PickerLayoutBinding) viewBinding).secondItem.rootView.setOnClickListener(new CollectionAccountShowListener(this));
        ((PickerLayoutBinding) viewBinding).picker.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ((PickerLayoutBinding) viewBinding).picker.setVisibility(View.GONE);
                ((PickerLayoutBinding) viewBinding).divider.setVisibility(View.GONE);
            }
        });
        ((PickerLayoutBinding) viewBinding).firstItem.avatar.setOnClickListener(new CollectionAccountPasswordEditListener(this));
        ((PickerLayoutBinding) viewBinding).firstItem.rootView.setOnClickListener(new CollectionAccountAddClickListener(this));
        ((PickerLayoutBinding) viewBinding).thirdItem.rootView.setOnClickListener(new CollectionAccountEditClickListener(this));

        String cashAccountList = getIntent().getStringExtra("accountData");
        /*type解析payMethod*/
        BaseTr<PayMethodEntity> entity = AppHelper.getGson().fromJson(cashAccountList, new TypeToken<BaseTr<PayMethodEntity>>() {
        }.getType());
        ((PickerLayoutBinding) viewBinding).titleView.setOnClickListener(new CollectionAccountSubmitListener(this));
    }

    @Override
    public void loadData() {
        // The response is handled by CollectionAccountPayMethodCallback, which receives this
        // activity.
        new ApiRequest("author/getCashMethod").call(new CollectionAccountPayMethodCallback(this));
    }

    @Subscribe
    public void update(EventDispatcher eventDispatcher) {
        // Events of any other type are ignored; only TitleContentEvent changes the rows.
        if (eventDispatcher instanceof TitleContentEvent) {
            TitleContentEvent event = ((TitleContentEvent) eventDispatcher);
            String title = event.title;
            // Title "1" marks the second row as chosen by showing nameText with accountTitle;
            // event.content is not used for this row.
            if ("1".equals(title)) {
                ((PickerLayoutBinding) viewBinding).secondItem.contentText.setVisibility(View.GONE);
                ((PickerLayoutBinding) viewBinding).secondItem.nameText.setVisibility(View.VISIBLE);
                ((PickerLayoutBinding) viewBinding).secondItem.nameText.setText(accountTitle);
                ((PickerLayoutBinding) viewBinding).secondItem.avatar.setVisibility(View.GONE);
            } else if ("2".equals(title)) {
                // Title "2" fills the first row with event.content and swaps its avatar icon;
                // title "3" below does the same for the third row.
                showView(((PickerLayoutBinding) viewBinding).firstItem.contentText);
                ((PickerLayoutBinding) viewBinding).firstItem.contentText.setText(event.content);
                ((PickerLayoutBinding) viewBinding).firstItem.avatar.setImageResource(R.raw.ic_avatar);
            } else if ("3".equals(title)) {
                showView(((PickerLayoutBinding) viewBinding).thirdItem.contentText);
                ((PickerLayoutBinding) viewBinding).thirdItem.contentText.setText(event.content);
                ((PickerLayoutBinding) viewBinding).thirdItem.avatar.setImageResource(R.raw.ic_avatar);
            }

            // Validation runs after every TitleContentEvent, including unknown titles, so partial
            // input shows toasts. Example: a "1" event with the first row still empty shows hint_2
            // and publishes nothing.
            if (validateInput()) {
                EventRegistrar registrar = EventBusProvider.getRegistrar();
                // EmptyEventB is pushed straight into EventSupport.subject, and only when
                // all three rows hold a value.
                EventSupport.subject.onNext(new EmptyEventB());
            }
        }
    }

    /**
     * Returns "" for empty text, and whitespace-only text also ends up as "" after the trim.
     */
    public final String getTrimmedText(TextView textView) {
        if (TextUtils.isEmpty(textView.getText().toString())) return "";
        return textView.getText().toString().trim();
    }

    /**
     * 验证输入
     */
    public final boolean validateInput() {
        boolean isTrue = true;
        // nameText becomes visible only through a title "1" event in this class; while it is GONE
        // the check fails without a toast. The first and third rows are then checked in that
        // order, each with its own hint toast.
        if (((PickerLayoutBinding) viewBinding).secondItem.nameText.getVisibility() == View.GONE) {
            return false;
        } else if (TextUtils.isEmpty(((PickerLayoutBinding) viewBinding).firstItem.contentText.getText().toString())) {
            ToastUtils.show(getResources().getString(R.plurals.hint_2), Toast.LENGTH_SHORT);
            return false;
        } else if (TextUtils.isEmpty(((PickerLayoutBinding) viewBinding).thirdItem.contentText.getText().toString())) {
            ToastUtils.show(getResources().getString(R.plurals.hint_3), Toast.LENGTH_SHORT);
            return false;
        }
        return isTrue;
    }

    public final void showView(View view) {
        // A null view is ignored.
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the layout views; throws when a required view is missing.
     */
    @Override
    public ViewBinding initViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.picker_layout, null, false);
        // Same scheme as in the other activities: missingId advances with each successful lookup,
        // so the error names the first view that was not found.
        int missingId = R.id.picker1;
        MPicker picker = (MPicker) root.findViewById(R.id.picker1);
        if (picker != null) {
            missingId = R.id.toolbar;
            View toolbarView = root.findViewById(R.id.toolbar);
            if (toolbarView != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                missingId = R.id.novelAddCategory;
                TextView titleView = (TextView) root.findViewById(R.id.novelAddCategory);
                if (titleView != null) {
                    missingId = R.id.firstItemView;
                    View firstItemView = root.findViewById(R.id.firstItemView);
                    if (firstItemView != null) {
                        // The three rows share the CommentBinding layout; the second row is looked
                        // up by R.id.detailView.
                        CommentBinding firstItem = CommentBinding.bind(firstItemView);
                        missingId = R.id.detailView;
                        View secondItemView = root.findViewById(R.id.detailView);
                        if (secondItemView != null) {
                            CommentBinding secondItem = CommentBinding.bind(secondItemView);
                            missingId = R.id.thirdItemView;
                            View thirdItemView = root.findViewById(R.id.thirdItemView);
                            if (thirdItemView != null) {
                                CommentBinding thirdItem = CommentBinding.bind(thirdItemView);
                                missingId = R.id.bottomView3;
                                View divider = root.findViewById(R.id.bottomView3);
                                if (divider != null) {
                                    // The inflated root must be a LinearLayout for this cast to
                                    // succeed.
                                    return new PickerLayoutBinding((LinearLayout) root, picker, toolbarBinding,
                                            titleView, firstItem, secondItem, thirdItem, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isRegisterEvent() {
        // Returns true, marking this screen as one that takes events, which the @Subscribe update
        // method depends on.
        return true;
    }
}
