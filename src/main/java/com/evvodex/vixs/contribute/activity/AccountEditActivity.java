/*
 * A single-field edit screen. launch packs a type id, a label, a starting value and an email-check
 * flag into the intent, and initView reads them back to fill the toolbar subtitle, the input hint
 * and the text. Tapping the toolbar title checks the text, wraps it with the type id in a
 * TitleContentEvent, emits it on EventSupport.subject and closes the screen.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;

import d.a0.AppHelper;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.util.DebouncedClickListener;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.SearchInputBinding;
import app.contribute.event.TitleContentEvent;
import app.contribute.listener2.AccountEditFinishListener;

import java.util.Objects;
import java.util.regex.Pattern;

public class AccountEditActivity extends BaseActivity {

    public String type;
    public String inputValue;
    /**
     * Read from the "typeId" extra, defaulting to 0. The values 2 and 3 pick a hint, and only 2
     * can trigger the email check.
     */
    public int typeId;
    public TitleContentEvent result;
    public boolean checkEmail;
    /**
     * Starts empty, so a type id other than 2 or 3 leaves the input without a hint and makes the
     * empty-input toast show no text.
     */
    public String hint = "";

    public AccountEditActivity() {
        Pattern.compile("\\t|\r|\n");
    }

    /**
     * The extra keys here must match the ones initView reads. The flag travels under
     * "isCheckEmail", not under the parameter's name.
     */
    public static void launch(Context mContext, int typeID, String type, String inputValue, boolean checkEmail) {
        Intent intent = new Intent();
        intent.setClass(mContext, AccountEditActivity.class);
        intent.putExtra("typeId", typeID);
        intent.putExtra("type", type);
        intent.putExtra("inputValue", inputValue);
        intent.putExtra("isCheckEmail", checkEmail);
        mContext.startActivity(intent);
    }

    @Override
    public ViewBinding initViewBinding() {
        return SearchInputBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        typeId = intent.getIntExtra("typeId",0);
        type = intent.getStringExtra("type");
        inputValue = intent.getStringExtra("inputValue");
        checkEmail = intent.getBooleanExtra("isCheckEmail",false);
        ((SearchInputBinding)viewBinding).included.subtitleView.setText(type);

        ((SearchInputBinding)viewBinding).included.imageView.setOnClickListener(new AccountEditFinishListener(this));

        ((SearchInputBinding)viewBinding).included.titleView.setVisibility(View.VISIBLE);
        if(2==typeId) hint = getResources().getString(R.plurals.hint_2);
        else if(3==typeId) hint = getResources().getString(R.plurals.hint_3);
        ((SearchInputBinding)viewBinding).input.setFilters(AppHelper.noEmojiFilters());
        ((SearchInputBinding)viewBinding).input.setHint(hint);
        // The cursor is placed after the prefilled value, so a 12-character value gets selection
        // 12.
        if (!TextUtils.isEmpty(inputValue)) {
            ((SearchInputBinding)viewBinding).input.setText(inputValue);
            ((SearchInputBinding)viewBinding).input.setSelection(inputValue.length());
        }
        ((SearchInputBinding)viewBinding).included.titleView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Empty input is refused with the hint as the toast text, so no event is ever sent
                // for a blank field.
                if(TextUtils.isEmpty(((SearchInputBinding)viewBinding).input.getText().toString())){
                    ToastUtils.show(hint,Toast.LENGTH_SHORT);
                    return;
                }
                String input = ((SearchInputBinding)viewBinding).input.getText().toString();

                // 判断邮箱格式是否正确
                if (2 == typeId && checkEmail && !StringUtil.isEmail(input)) {
                    // Reached only for type 2 with checkEmail set and text that StringUtil.isEmail
                    // rejects. The screen stays open so the user can correct it.
                    ToastUtils.show(getResources().getString(R.plurals.on_debounced_click_toast), Toast.LENGTH_SHORT);
                    return;
                }

                // The type id travels as a string, so typeId 2 becomes "2" in the event. The
                // result field keeps the same event object.
                result = new TitleContentEvent(typeId+"",input);
                EventBus bus = EventBusProvider.getBus();
                TitleContentEvent event = result;
                Objects.requireNonNull(bus);
                // The value goes back only through this emission, and bus is only null-checked.
                // finish sets no activity result.
                EventSupport.subject.onNext(event);
                finish();
            }
        });
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void loadData() {

    }
}
