/*
 * Shows a single-line editor whose title and starting text come from the launching intent, then
 * sends the entered text out as a TextEvent on EventSupport.subject and closes. The title is
 * matched against several resource strings to pick the input hint and to decide whether the field
 * can be confirmed empty. The confirm listener reads the title, hint and editable fields only when
 * clicked, so the values initView fills in later are the ones it sees. The keyboard is opened once
 * the view is set up and closed again in onStop.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;

import d.a0.AppHelper;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.util.DebouncedClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import app.contribute.event.TextEvent;
import app.contribute.listener2.EditInfoBackListener;
import app.contribute.listener2.EditInfoEnterListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.EditTextIncludeBinding;
import com.evvodex.vixs.utils.KeyboardHelper;

/**
 * 作品信息编辑页面
 */
public class EditInfoActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Replaced by the EDIT_TITLE extra in initView; the confirm click and the hint selection both
     * compare it against resource strings.
     */
    public String title = "";
    /**
     * Replaced by the EDIT_CONTENT extra; copied into the input unless it equals one of four
     * specific resource strings.
     */
    public String content = "";
    /**
     * Stays empty unless the title matches one of the four cases in initView; it becomes the input
     * hint and the toast shown when empty input is rejected.
     */
    public String hint = "";
    /**
     * Set to false only when the title equals novel_info_activity_text_6; confirming then sends
     * the text without the emptiness check below.
     */
    public boolean editable = true;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((EditTextIncludeBinding) viewBinding).included.imageView.setOnClickListener(new EditInfoBackListener(this));

        ((EditTextIncludeBinding) viewBinding).included.titleView.setVisibility(View.VISIBLE);
        ((EditTextIncludeBinding) viewBinding).included.titleView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 不可编辑时直接回传输入内容
                if (!editable) {
                    // The returned instance is not used; the event is pushed through the static
                    // EventSupport.subject field.
                    EventBusProvider.getInstance();
                    // Appending "" turns the input's Editable into a plain String for the event.
                    EventSupport.subject.onNext(new TextEvent(((EditTextIncludeBinding) viewBinding).input.getText() + ""));
                    finish();
                    return;
                }

                // Empty input is rejected with the hint as a toast unless the title is the
                // novel_info_activity_text_6 string; otherwise the text is sent and the page
                // closes.
                if (TextUtils.isEmpty(((EditTextIncludeBinding) viewBinding).input.getText())
                        && !title.equals(mContext.getString(R.plurals.novel_info_activity_text_6))) {
                    ToastUtils.show(hint, 0);
                } else {
                    EventBusProvider.getInstance();
                    EventSupport.subject.onNext(new TextEvent(((EditTextIncludeBinding) viewBinding).input.getText() + ""));
                    finish();
                }
            }
        });

        // The extras are read after the confirm listener is attached; this order works because the
        // listener reads the fields only when clicked.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("EDIT_TITLE");
            content = intent.getStringExtra("EDIT_CONTENT");
        }

        ((EditTextIncludeBinding) viewBinding).included.subtitleView.setText(title);

        // The first matching title wins. Three cases insert the title string into the
        // novel_info_activity_text_8 format, one uses a fixed string, and any other title leaves
        // the hint empty.
        if (mContext.getResources().getString(R.plurals.novel_info_activity_text).equals(title)) {
            hint = String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.novel_info_activity_text));
        } else if (mContext.getResources().getString(R.plurals.novel_info_activity_text_6).equals(title)) {
            editable = false;
            hint = String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.novel_info_activity_text_6));
        } else if (mContext.getResources().getString(R.plurals.on_debounced_click_text_6).equals(title)) {
            hint = mContext.getResources().getString(R.plurals.feed_back_submit_listener_text);
        } else if (mContext.getResources().getString(R.plurals.on_debounced_click_text_4).equals(title)) {
            hint = String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.on_debounced_click_text_4));
        }

        ((EditTextIncludeBinding) viewBinding).input.setHint(hint);
        ((EditTextIncludeBinding) viewBinding).input.requestFocus();
        ((EditTextIncludeBinding) viewBinding).input.setFilters(AppHelper.noEmojiFilters());
        // If content equals any of these four strings the field stays empty so the hint shows;
        // otherwise the text is filled in and setSelection puts the cursor after its last
        // character.
        if (!(mContext.getResources().getString(R.plurals.on_debounced_click_text).equals(content)
                || mContext.getResources().getString(R.plurals.description_text).equals(content)
                || mContext.getResources().getString(R.plurals.on_debounced_click_text_3).equals(content)
                || mContext.getResources().getString(R.plurals.on_debounced_click_text_2).equals(content))) {
            ((EditTextIncludeBinding) viewBinding).input.setText(content);
            ((EditTextIncludeBinding) viewBinding).input.setSelection(content.length());
        }

        // Runs after requestFocus so the keyboard opens for the input that has focus.
        KeyboardHelper.openKeyboard(((EditTextIncludeBinding) viewBinding).input);

        ((EditTextIncludeBinding) viewBinding).input.setOnEditorActionListener(EditInfoEnterListener.instance);
    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Inflates the layout and checks each required child. id always holds the view being
        // looked up, so if one is missing the exception names it.
        View view = getLayoutInflater().inflate(R.layout.edit_text_include, null, false);
        int id = R.id.input;
        MyEditText input = (MyEditText) view.findViewById(R.id.input);
        if (input != null) {
            id = R.id.toolbar;
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbar);
                return new EditTextIncludeBinding((ConstraintLayout) view, input, toolbarBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadData() {

    }

    /**
     * 界面消失时，隐藏输入法
     */
    @Override
    public void onStop() {
        // Closes the keyboard every time the page is no longer visible, whether it is finishing or
        // going to the background.
        super.onStop();
        KeyboardHelper.closeKeyboard(((EditTextIncludeBinding) viewBinding).input);
    }

}
