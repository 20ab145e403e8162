/*
 * Single-line editor for one author field, opened for a result with "AUTHOR_EDIT_TYPE",
 * "AUTHOR_EDIT_TITLE" and "AUTHOR_EDIT_CONTENT" extras. The type picks the hint, and type 2 adds
 * an email check and whitespace stripping. Pressing the toolbar title validates the input, returns
 * it in "AUTHOR_EDIT_CONTENT" with result code 1011 and finishes; the keyboard is opened once
 * set-up is done and closed in onStop.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;

import d.a0.AppHelper;

import app.contribute.listener2.EditAuthorInfoBackListener;
import app.contribute.listener2.EditAuthorInfoEnterListener;
import app.ui.binding.SearchInputBinding;
import com.evvodex.vixs.utils.KeyboardHelper;
import app.util.DebouncedClickListener;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.view.ToastUtils;

public class EditAuthorInfoActivity extends BaseActivity {

    /**
     * Edit type used when the extra is missing; it has no hint and gets no email check.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Only hint starts as an empty string, so for types other than 1 to 3 the empty-input toast
     * shows empty text.
     */
    public String title, content, hint = "";
    public int editType;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((SearchInputBinding) viewBinding).included.subtitleView.setText(getString(R.plurals.subtitle_view_9));
        ((SearchInputBinding) viewBinding).included.imageView.setOnClickListener(new EditAuthorInfoBackListener(this));

        ((SearchInputBinding) viewBinding).included.titleView.setVisibility(View.VISIBLE);
        ((SearchInputBinding) viewBinding).included.titleView.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                // Empty input is refused with the field's own hint as the toast message.
                if (TextUtils.isEmpty(((SearchInputBinding) viewBinding).input.getText().toString())) {
                    ToastUtils.show(hint, Toast.LENGTH_SHORT);
                    return;
                }

                // Only type 2 is checked as an email, and the check runs on the AppHelper.removeWhitespace form of the
                // text.
                boolean b = 2 == editType && !StringUtil.isEmail(AppHelper.removeWhitespace(((SearchInputBinding) viewBinding).input.getText().toString()));
                if (b) {
                    ToastUtils.show(getString(R.plurals.feed_back_submit_listener_toast_2), Toast.LENGTH_SHORT);
                    return;
                }

                // Type 2 returns the same whitespace-stripped text it validated, while the other
                // types return the input exactly as typed.
                Intent intent = new Intent();
                if (2 == editType) {
                    intent.putExtra("AUTHOR_EDIT_CONTENT", AppHelper.removeWhitespace(((SearchInputBinding) viewBinding).input.getText().toString()));
                } else {
                    intent.putExtra("AUTHOR_EDIT_CONTENT", ((SearchInputBinding) viewBinding).input.getText().toString());
                }
                // The caller reads the content by request code and does not look at this result
                // code.
                setResult(1011, intent);
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read after the click listener is attached; that works because the
            // listener only reads editType and hint when it runs.
            editType = intent.getIntExtra("AUTHOR_EDIT_TYPE", DEFAULT_TYPE);
            title = intent.getStringExtra("AUTHOR_EDIT_TITLE");
            content = intent.getStringExtra("AUTHOR_EDIT_CONTENT");
        }

        // Type 1 and 3 build a hint from the same format string with different arguments; type 2
        // uses the email prompt.
        switch (editType) {
            case 1:
                hint = String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.complement_information_activity_toast_2));
                break;
            case 2:
                hint = mContext.getResources().getString(R.plurals.feed_back_submit_listener_text);
                break;
            case 3:
                hint = String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.hint));
                break;
            default:
                break;
        }

        ((SearchInputBinding) viewBinding).included.subtitleView.setText(title);
        ((SearchInputBinding) viewBinding).input.setHint(hint);
        ((SearchInputBinding) viewBinding).input.requestFocus();
        ((SearchInputBinding) viewBinding).input.setFilters(AppHelper.noEmojiFilters());

        // When the content equals the placeholder string resource the field is left empty so the
        // hint shows; otherwise the text is loaded and the cursor placed at its end.
        if (!mContext.getResources().getString(R.plurals.on_debounced_click_text_5).equals(content)) {
            ((SearchInputBinding) viewBinding).input.setText(content);
            ((SearchInputBinding) viewBinding).input.setSelection(content.length());
        }
        // The keyboard is opened after focus has been requested on the input.
        KeyboardHelper.openKeyboard(((SearchInputBinding) viewBinding).input);
        ((SearchInputBinding) viewBinding).input.setOnEditorActionListener(EditAuthorInfoEnterListener.instance);
    }

    @Override
    public void loadData() {

    }

    @Override
    public ViewBinding initViewBinding() {
        // Unlike the other screens here, the generated binding inflates the layout itself.
        return SearchInputBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The keyboard is closed whenever the screen stops, including after finish() on confirm.
        KeyboardHelper.closeKeyboard(((SearchInputBinding) viewBinding).input);
    }


}
