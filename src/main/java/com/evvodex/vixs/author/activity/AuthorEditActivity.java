/*
 * A single-field editor that is started for a result. The caller builds the intent with
 * createIntent, and this screen fills in and configures the text field from those extras. A tap on
 * the toolbar title checks the input and returns it under "AUTHOR_EDIT_CONTENT" with the result
 * code the caller chose. inputType picks the keyboard: 2 for phone, 3 for numbers, and 1 for email
 * with a format check. mustFill blocks an empty entry, using the hint as the message.
 */
package com.evvodex.vixs.author.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityEditAuthorInfoBinding;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.utils.KeyboardHelper;

public class AuthorEditActivity extends
        BaseActivity<ActivityEditAuthorInfoBinding> {

    /**
     * Used for inputType and resultCode when their extras are missing.
     */
    public static final int DEFAULT_VALUE = 0;
    public int inputType = DEFAULT_VALUE;
    /**
     * Passed to setResult as the result code, in place of RESULT_OK.
     */
    public int resultCode = DEFAULT_VALUE;
    public String title = "";
    public String content = "";
    public String hint = "";

    /**
     * Stays true unless the intent's "isMust" extra sets it to false.
     */
    public boolean mustFill = true;

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static Intent createIntent(final AppCompatActivity context, int inputType, int resultCode,
                                      String title, String content, String hint, boolean mustFill) {
        Intent intent = new Intent(context, AuthorEditActivity.class);
        intent.putExtra("type", inputType);
        intent.putExtra("code", resultCode);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("hint", hint);
        intent.putExtra("isMust", mustFill);
        return intent;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            inputType = intent.getIntExtra("type", DEFAULT_VALUE);
            resultCode = intent.getIntExtra("code", DEFAULT_VALUE);
            // getStringExtra returns null for a missing key, which replaces the "" defaults. A
            // null content is skipped by the isEmpty check below.
            title = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
            hint = intent.getStringExtra("hint");
            mustFill = intent.getBooleanExtra("isMust", true);
        }

        viewBinding.toolbar.titleText.setText(getString(R.string.right_text_6));
        viewBinding.toolbar.backIcon.setOnClickListener(new MultiActionClickListener(this, 5));

        viewBinding.toolbar.titleText.setVisibility(View.VISIBLE);
        // The title text serves as the confirm button. Input that fails a check shows a toast and
        // keeps the screen open.
        viewBinding.toolbar.titleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public final void onNoDoubleClick() {
                //必填内容不能为空
                if (mustFill && TextUtils.isEmpty(viewBinding.editText.getText().toString())) {
                    ToastUtils.show(0, hint);
                    return;
                }
                // Whitespace is removed only for the email check; the text returned below is the
                // raw field content.
                if (inputType == 1 && !StringUtil.isEmail(StringUtils.removeWhitespace(viewBinding.editText.getText().toString()))) {
                    ToastUtils.show(0, getString(R.string.on_no_double_click_toast_4));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("AUTHOR_EDIT_CONTENT", viewBinding.editText.getText().toString());
                setResult(resultCode, intent);
                finish();
            }
        });

        viewBinding.toolbar.rightText.setText(title);

        viewBinding.editText.setHint(hint);
        viewBinding.editText.requestFocus();
        // setFilters replaces any filters set in the layout, leaving the emoji filter as the only
        // one.
        viewBinding.editText.setFilters(new InputFilter[]{
                FilterUtils.getEmojiFilter()
        });
        if (!TextUtils.isEmpty(content)) {
            viewBinding.editText.setText(content);
            // Puts the cursor after the pre-filled text.
            viewBinding.editText.setSelection(content.length());
        }
        KeyboardHelper.openKeyboard(viewBinding.editText);
        viewBinding.editText.setOnEditorActionListener(new EditorDoneListener());
        // Any other inputType value keeps the input type set in the layout.
        if (inputType == 2) {
            viewBinding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType == 3) {
            viewBinding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 1) {
            viewBinding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    @Override
    public final ActivityEditAuthorInfoBinding initViewBinding() {
        return ActivityEditAuthorInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Closes the keyboard opened in initView when the screen stops being visible.
        KeyboardHelper.closeKeyboard(viewBinding.editText);
    }
}
