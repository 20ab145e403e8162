package com.evvodex.vixs.contribute.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.widget.MPicker;
import com.google.gson.reflect.TypeToken;

import d.a0.AppHelper;

import app.util.DebouncedClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import app.http.HttpGlobals;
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
    public String accountId, accountTitle;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((PickerLayoutBinding) viewBinding).toolbarBinding.subtitleView.setText(getString(2131755712));
        ((PickerLayoutBinding) viewBinding).toolbarBinding.imageView.setOnClickListener(new CollectionAccountCloseListener(this));
        ((PickerLayoutBinding) viewBinding).secondItem.titleView.setText(2131755711);
        ((PickerLayoutBinding) viewBinding).firstItem.titleView.setText(2131755999);
        ((PickerLayoutBinding) viewBinding).thirdItem.titleView.setText(2131755584);
        ((PickerLayoutBinding) viewBinding).secondItem.rootView.setOnClickListener(new CollectionAccountShowListener(this));
        ((PickerLayoutBinding) viewBinding).picker.setOnClickListener(new DebouncedClickListener() {
            // Tapping the picker hides both the picker and the divider together.
            @Override
            public void onDebouncedClick(View v) {
                ((PickerLayoutBinding) viewBinding).picker.setVisibility(View.GONE);
                ((PickerLayoutBinding) viewBinding).divider.setVisibility(View.GONE);
            }
        });
        ((PickerLayoutBinding) viewBinding).firstItem.avatar.setOnClickListener(new CollectionAccountPasswordEditListener(this));
        ((PickerLayoutBinding) viewBinding).firstItem.rootView.setOnClickListener(new CollectionAccountAddClickListener(this));
        ((PickerLayoutBinding) viewBinding).thirdItem.rootView.setOnClickListener(new CollectionAccountEditClickListener(this));

        // The JSON is parsed through a TypeToken so Gson keeps the generic type
        // BaseTr<PayMethodEntity>.
        String cashAccountList = getIntent().getStringExtra("accountData");
        /*type解析payMethod*/
        BaseTr<PayMethodEntity> entity = AppHelper.getGson().fromJson(cashAccountList, new TypeToken<BaseTr<PayMethodEntity>>() {
        }.getType());
        ((PickerLayoutBinding) viewBinding).titleView.setOnClickListener(new CollectionAccountSubmitListener(this));
    }

    @Override
    public void loadData() {
        Context appContext = HttpGlobals.appContext;
        new ApiRequest("author/getCashMethod").call(new CollectionAccountPayMethodCallback(this));
    }

    /**
     * Only TitleContentEvent is handled. Its title "1", "2" or "3" selects the second, first or
     * third row; any other title changes no row but still runs validation.
     */
    @Subscribe
    public void update(EventDispatcher eventDispatcher) {
        if (eventDispatcher instanceof TitleContentEvent) {
            TitleContentEvent event = ((TitleContentEvent) eventDispatcher);
            String title = event.title;
            // For row "1", the visible nameText is the marker that validateInput reads as "account
            // chosen".
            if ("1".equals(title)) {
                ((PickerLayoutBinding) viewBinding).secondItem.contentText.setVisibility(View.GONE);
                ((PickerLayoutBinding) viewBinding).secondItem.nameText.setVisibility(View.VISIBLE);
                ((PickerLayoutBinding) viewBinding).secondItem.nameText.setText(accountTitle);
                ((PickerLayoutBinding) viewBinding).secondItem.avatar.setVisibility(View.GONE);
            } else if ("2".equals(title)) {
                showView(((PickerLayoutBinding) viewBinding).firstItem.contentText);
                ((PickerLayoutBinding) viewBinding).firstItem.contentText.setText(event.content);
                ((PickerLayoutBinding) viewBinding).firstItem.avatar.setImageResource(2131624080);
            } else if ("3".equals(title)) {
                showView(((PickerLayoutBinding) viewBinding).thirdItem.contentText);
                ((PickerLayoutBinding) viewBinding).thirdItem.contentText.setText(event.content);
                ((PickerLayoutBinding) viewBinding).thirdItem.avatar.setImageResource(2131624080);
            }

            // Validation runs after every handled event. Once the second row is chosen, an event
            // for one row can toast about another row that is still empty.
            if (validateInput()) {
                EventRegistrar registrar = EventBusProvider.getRegistrar();
                // EmptyEventB is pushed straight into EventSupport.subject, and only when
                // all three rows hold a value.
                EventSupport.subject.onNext(new EmptyEventB());
            }
        }
    }

    /**
     * Returns "" for empty text and trims otherwise, so "  ab " gives "ab" and "   " gives "".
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
        // The second row is checked first and without a toast; the first and third rows show their
        // own toast when empty, in that order.
        if (((PickerLayoutBinding) viewBinding).secondItem.nameText.getVisibility() == View.GONE) {
            return false;
        } else if (TextUtils.isEmpty(((PickerLayoutBinding) viewBinding).firstItem.contentText.getText().toString())) {
            ToastUtils.show(getResources().getString(2131755978), Toast.LENGTH_SHORT);
            return false;
        } else if (TextUtils.isEmpty(((PickerLayoutBinding) viewBinding).thirdItem.contentText.getText().toString())) {
            ToastUtils.show(getResources().getString(2131755979), Toast.LENGTH_SHORT);
            return false;
        }
        return isTrue;
    }

    public final void showView(View view) {
        // A null view is ignored instead of throwing.
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the layout views; throws when a required view is missing.
     */
    @Override
    public ViewBinding initViewBinding() {
        // Same pattern as the other binding: missingId tracks the last lookup, and the root must
        // be a LinearLayout for the cast below.
        View root = getLayoutInflater().inflate(2131492921, null, false);
        int missingId = 2131297182;
        MPicker picker = (MPicker) root.findViewById(2131297182);
        if (picker != null) {
            missingId = 2131297771;
            View toolbarView = root.findViewById(2131297771);
            if (toolbarView != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                missingId = 2131297948;
                TextView titleView = (TextView) root.findViewById(2131297948);
                if (titleView != null) {
                    missingId = 2131297977;
                    View firstItemView = root.findViewById(2131297977);
                    if (firstItemView != null) {
                        // The three rows use the same item layout, each bound as soon as it is
                        // found.
                        CommentBinding firstItem = CommentBinding.bind(firstItemView);
                        missingId = 2131297978;
                        View secondItemView = root.findViewById(2131297978);
                        if (secondItemView != null) {
                            CommentBinding secondItem = CommentBinding.bind(secondItemView);
                            missingId = 2131297979;
                            View thirdItemView = root.findViewById(2131297979);
                            if (thirdItemView != null) {
                                CommentBinding thirdItem = CommentBinding.bind(thirdItemView);
                                missingId = 2131298029;
                                View divider = root.findViewById(2131298029);
                                if (divider != null) {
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
        // Returning true opts this activity into event registration, which update depends on.
        return true;
    }
}
