/*
 * Final step of chapter publishing. It shows the chapter title and an editable author note, lets
 * the author switch scheduled publishing on and pick a time within the next 30 days, and submits
 * through AuthorSubmitChapterP. initView reads all state from the launching intent, then
 * bindListeners wires the helper listener classes, which read and write this activity's public
 * fields directly. The presenter reports back through the IView callbacks, which dismiss the
 * loading dialog, post bus events, close the edit screen, and then finish either at once or after
 * a words-award dialog.
 */
package com.evvodex.vixs.author.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.StackActivityUtil;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorWordsAwardDialog;
import com.evvodex.vixs.author.entity.AddChapterEntity;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.event.SaveDraftEvent;
import com.evvodex.vixs.author.event.SubmitEvent;
import com.evvodex.vixs.author.presenter.AuthorSubmitChapterP;
import com.evvodex.vixs.databinding.ActivitySubmitChapterBinding;
import com.evvodex.vixs.widget.pickerview.NovelDatePicker;

public class AuthorChapterSubmitActivity extends BaseActivity<ActivitySubmitChapterBinding> implements AuthorSubmitChapterP.IView {

    /**
     * Fallback for missing int and long intent extras.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created and attached in initView and detached in onDestroy; the submit handler calls
     * createChapter or updateChapter on it.
     */
    public AuthorSubmitChapterP presenter;

    public NovelDatePicker datePicker;
    public final long startTime = System.currentTimeMillis();
    /**
     * Picker bounds fixed at construction. 30*24*60*60*1000L = 2,592,000,000 ms, which is 30 days
     * after startTime; the long literal keeps the product out of int range.
     */
    public final long endTime = System.currentTimeMillis() + (30 * 24 * 60 * 60 * 1000L);

    public String bookId = "";
    /**
     * Decides create versus update in the submit handler; getStringExtra yields null when absent,
     * which the handler's isEmpty check treats like empty.
     */
    public String chapterId = "";
    public String draftId = "";

    public String chapterTitle = "";
    public String chapterContent = "";
    public String authorNote = "";

    /**
     * 0 means the schedule switch is off and 1 means it is on; the value is sent as publish_mode.
     */
    public int publishMode = 0;

    /**
     * Chosen publish time in epoch milliseconds; 0 means none has been picked.
     */
    public long publishTime = 0;


    /**
     * A status of 1 hides the bottom layout and clears any schedule passed in.
     */
    public int status = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        presenter = new AuthorSubmitChapterP(this);
        presenter.attach(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("bookName");

            bookId = intent.getStringExtra("bookId");
            chapterId = intent.getStringExtra("chapterId");
            draftId = intent.getStringExtra("draftId");

            chapterTitle = intent.getStringExtra("chapterTitle");
            chapterContent = intent.getStringExtra("chapterContent");
            authorNote = intent.getStringExtra("authorNote");

            publishMode = intent.getIntExtra("publishMode", DEFAULT_VALUE);
            publishTime = intent.getLongExtra("publishTime", DEFAULT_VALUE);

            status = intent.getIntExtra("status", DEFAULT_VALUE);

            viewBinding.titleTextView.setText(chapterTitle);
            viewBinding.editText.setText(authorNote);
            viewBinding.bottomLayout.setVisibility(status == 1 ? View.GONE : View.VISIBLE);

            // The scheduling controls are hidden in this state, so a passed schedule is reset so
            // that submit cannot send it.
            if (status == 1) {
                publishMode = 0;
                publishTime = 0;
            }

            // Sets the switch icon, time panel and hint text to match publishMode.
            if (publishMode == 0) {
                viewBinding.addImageView.setImageResource(R.mipmap.icon_switch_unchecked);
                viewBinding.contentLayout.setVisibility(View.GONE);
                viewBinding.hintTextView.setText("");
            } else {
                viewBinding.addImageView.setImageResource(R.mipmap.icon_switch_checked);
                viewBinding.contentLayout.setVisibility(View.VISIBLE);
                viewBinding.hintTextView.setText(DatesUtils.formatDate(publishTime, "dd/MM/yyyy HH:mm"));
            }
        }


        // Must run after the extras are read, because the switch's tag is seeded from publishMode.
        bindListeners();

    }

    @Override
    public void loadData() {

    }

    @Override
    public ActivitySubmitChapterBinding initViewBinding() {
        return ActivitySubmitChapterBinding.inflate(getLayoutInflater());
    }


    public void bindListeners() {
        viewBinding.toolBar.rightText.setText(mContext.getResources().getString(R.string.view_save));
        viewBinding.toolBar.backIcon.setOnClickListener(new AuthorChapterSubmitActivity$1(this));

        viewBinding.editText.addTextChangedListener(new AuthorChapterSubmitActivity$2(this));

        // The switch state lives in the view tag as a Boolean; the click listener unboxes it, so
        // it must be set before any click.
        viewBinding.addImageView.setTag(publishMode != 0);
        viewBinding.addImageView.setOnClickListener(v -> {
            viewBinding.addImageView.setTag(!(boolean) viewBinding.addImageView.getTag());
            if ((boolean) viewBinding.addImageView.getTag()) {//开启
                viewBinding.addImageView.setImageResource(R.mipmap.icon_switch_checked);
                publishMode = 1;
                viewBinding.contentLayout.setVisibility(View.VISIBLE);

            } else {//关闭
                // Switching off also clears the time and the hint, so a stale time is never
                // submitted.
                viewBinding.addImageView.setImageResource(R.mipmap.icon_switch_unchecked);
                publishMode = 0;
                viewBinding.contentLayout.setVisibility(View.GONE);
                publishTime = 0;
                viewBinding.hintTextView.setText("");
            }
        });

        viewBinding.hintTextView.setOnClickListener(new AuthorChapterSubmitActivity$3(this));

        viewBinding.submitTextView.setOnClickListener(new AuthorChapterSubmitActivity$4(this));


    }


    /**
     * Builds a fresh picker on each call, limited to startTime..endTime and opened at startTime. A
     * pick stores the timestamp and shows it as dd/MM/yyyy HH:mm.
     */
    public void showDatePicker() {
        datePicker = new NovelDatePicker(mContext, new NovelDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                publishTime = timestamp;
                viewBinding.hintTextView.setText(DatesUtils.formatDate(timestamp, "dd/MM/yyyy HH:mm"));
            }

            @Override
            public void onCancel() {
                // Turn scheduled publishing off again when no time was picked
                if (publishMode == 1 && publishTime == 0) {
                    viewBinding.addImageView.setTag(false);
                    viewBinding.addImageView.setImageResource(R.mipmap.icon_switch_unchecked);
                    publishMode = 0;
                    viewBinding.contentLayout.setVisibility(View.GONE);
                    publishTime = 0;
                    viewBinding.hintTextView.setText("");
                }
            }
        }, startTime, endTime);
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(true);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowAnim(true);
        datePicker.show(startTime);
    }


    /**
     * The create path posts three bus events and closes AuthorChapterEditActivity if it is still
     * in the stack.
     */
    @Override
    public void onCreateChapterSucceeded(AddChapterEntity data) {
        dismissLoadingDialog();

        BusManager.getBus().post(new SubmitEvent());
        BusManager.getBus().post(new SaveDraftEvent());
        BusManager.getBus().post(new NovelInfoEvent());

        ToastUtils.showMessage(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.view_action_success));
        Activity editActivity = StackActivityUtil.getInstance().findActivity(AuthorChapterEditActivity.class);
        if (editActivity != null) {
            editActivity.finish();
        }

        boolean status = data.isStatus();
        String money = data.getMoney();
        // Both conditions are needed. For example, a true status with empty money finishes
        // directly without the award dialog.
        if (status && !TextUtils.isEmpty(money)) {
            showWordsAwardDialog(money);
        } else {
            finish();
        }


    }

    /**
     * On failure the screen stays open with the note intact, so the submit can be retried.
     */
    @Override
    public void onCreateChapterFailed(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.showMessage(Toast.LENGTH_SHORT, errorMsg);
    }

    /**
     * The update path posts only SubmitEvent and never shows the award dialog.
     */
    @Override
    public void onUpdateChapterSucceeded() {
        dismissLoadingDialog();
        BusManager.getBus().post(new SubmitEvent());

        ToastUtils.showMessage(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.view_action_success));
        Activity editActivity = StackActivityUtil.getInstance().findActivity(AuthorChapterEditActivity.class);
        if (editActivity != null) {
            editActivity.finish();
        }
        finish();
    }

    @Override
    public void onUpdateChapterFailed(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.showMessage(Toast.LENGTH_SHORT, errorMsg);
    }

    /**
     * Finishing is deferred to the dialog's dismiss callback, so this activity stays under the
     * dialog until then.
     */
    private void showWordsAwardDialog(@NonNull String money) {
        AuthorWordsAwardDialog dialog = new AuthorWordsAwardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "author_words_award_dialog");
        dialog.listener = new AuthorWordsAwardDialog.OnClickListener() {
            @Override
            public void dismiss() {
                dialog.dismiss();
                finish();
            }
        };
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView created the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
