/*
 * Shows a confirmation screen for submitting a chapter. It reads the chapter title, number, word
 * count and a map of form values from the launching Intent. The user can pick a scheduled release
 * time in a date picker limited to the next 30 days. Tapping the submit control adds release
 * fields to that map and posts it to an add or edit endpoint chosen by submitType. The picker
 * callback fills crontabMillis and releaseTimeText, which the submit handler reads later.
 * setLoading shows the mask and spinner before the request, and each callback is given the
 * activity instance.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.widget.LoadingLayout;

import app.contribute.listener2.SubmitChapterCallback;
import app.contribute.listener2.SubmitChapterClickListener;
import app.contribute.listener2.SubmitChapterCloseListener;
import app.contribute.listener2.SubmitChapterNoticeCallback;
import app.contribute.listener2.SubmitChapterToggleListener;
import app.http.request.PostRequest;
import app.http.request.RequestBuilder;
import app.tools.build.outline.StringUtils;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.SubmitChapterBinding;
import com.evvodex.vixs.widget.pickerview.NovelDatePicker;
import app.util.DateTimeUtils;
import app.util.DebouncedClickListener;

import java.util.Map;

import com.evvodex.vixs.R;

public class SubmitChapterActivity extends BaseActivity {

    // 开始时间
    public long startMillis = System.currentTimeMillis();
    // 结束时间
    public long endMillis = System.currentTimeMillis() + 30 * 24 * 3600 * 1000L;

    /**
     * Form values handed over by the previous screen; put is called on it at submit time, so the
     * extra has to be present and the map mutable.
     */
    public Map<String, String> submitValues;

    /**
     * Formatted scheduled time; stays null until the picker returns a date, and its emptiness
     * drives both the scheduled-release guard and the local_time field.
     */
    public String releaseTimeText;

    /**
     * Replaced with a new picker on every showDatePicker call.
     */
    public NovelDatePicker datePicker;

    // 定时发布时间戳
    public long crontabMillis;


    // 发布方式, 1:定时发布
    public int releaseMethod = 0;

    // 提交类型 1:添加 其他:编辑
    public int submitType;

    // 小说状态
    public int novelStatus;

    // 章节类型
    public int chapterType;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Sets the toolbar subtitle from a plurals resource through the shared StringUtils helper.
        StringUtils.setTextRes(mContext, com.evvodex.vixs.R.plurals.init_view_text_7, ((SubmitChapterBinding) viewBinding).toolbar.subtitleView);
        ((SubmitChapterBinding) viewBinding).toolbar.imageView.setOnClickListener(new SubmitChapterCloseListener(this));

        Intent intent = getIntent();
        if (null != intent) {
            // Unchecked cast: the sender is expected to put a Map<String, String> under this key.
            submitValues = (Map<String, String>) intent.getSerializableExtra("submitValues");
            // Defaults to 0 when absent, which sends the submission down the edit path below.
            submitType = intent.getIntExtra("submitType", 0);
            novelStatus = intent.getIntExtra("novelStatus", 0);
            chapterType = intent.getIntExtra("type", 0);

            // Read under the key "novelTile" exactly as spelled, so the sender must use the same
            // key.
            String novelTitle = intent.getStringExtra("novelTile");
            String novelChapter = intent.getStringExtra("novelChapter");
            // The word count is shown as the raw extra, a space, then the resource string; e.g.
            // novelWord "1200" gives "1200 " followed by that text.
            String novelWord = intent.getStringExtra("novelWord");
            ((SubmitChapterBinding) viewBinding).titleView.setText(novelTitle);
            ((SubmitChapterBinding) viewBinding).chapterView.setText(novelChapter);
            ((SubmitChapterBinding) viewBinding).wordCountView.setText(String.format("%s %s", novelWord, mContext.getResources().getString(com.evvodex.vixs.R.plurals.word_count_view)));
        }

        // If either novelStatus is 1 or chapterType is 2, the adult, date, toggle and text-only
        // controls are hidden, so no release time can be picked from this screen.
        if (novelStatus == 1 || chapterType == 2) {
            ((SubmitChapterBinding) viewBinding).adultView.setVisibility(View.GONE);
            ((SubmitChapterBinding) viewBinding).dateView.setVisibility(View.GONE);
            ((SubmitChapterBinding) viewBinding).toggleView.setVisibility(View.GONE);
            ((SubmitChapterBinding) viewBinding).textOnlyView.setVisibility(View.GONE);
        }

        ((SubmitChapterBinding) viewBinding).toggleView.setTag(false);
        ((SubmitChapterBinding) viewBinding).toggleView.setOnClickListener(new SubmitChapterToggleListener(this));

        ((SubmitChapterBinding) viewBinding).dateView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // A fresh picker is built and shown on each debounced tap.
                showDatePicker();
            }
        });

        ((SubmitChapterBinding) viewBinding).loadingLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {

                // With releaseMethod 1 (scheduled) a time must already be picked; otherwise a
                // toast is shown and no request is sent.
                if (TextUtils.isEmpty(releaseTimeText) && releaseMethod == 1) {
                    ToastUtils.showText(com.evvodex.vixs.R.plurals.on_item_click_toast);
                    return;
                }

                // is_adult and is_text are always sent as empty strings from this handler.
                submitValues.put("is_adult", "");
                submitValues.put("is_text", "");
                submitValues.put("release_method", releaseMethod + "");
                // Converts the picked time from milliseconds to seconds, e.g. 1700000000000
                // becomes "1700000000"; an unpicked time (0) is sent as "0".
                submitValues.put("crontab_time", 0L == crontabMillis ? "0" : crontabMillis / 1000 + "");
                // local_time carries the current time in seconds only when a release time was
                // picked, else "0".
                submitValues.put("local_time", !TextUtils.isEmpty(releaseTimeText) ? System.currentTimeMillis() / 1000 + "" : "0");
                // The mask and spinner go up before the request is sent.
                setLoading(SubmitChapterActivity.this, true);

                // submitType 1 posts to author/addSection with SubmitChapterCallback; any other
                // value posts to author/editSection with SubmitChapterNoticeCallback. Both send
                // the same map.
                if (submitType == 1) {
                    // 添加
                    RequestBuilder<PostRequest> request = new PostRequest("author/addSection");
                    request.params(submitValues);
                    request.execute(new SubmitChapterCallback(SubmitChapterActivity.this));
                } else {
                    // 编辑
                    RequestBuilder<PostRequest> request = new PostRequest("author/editSection");
                    request.params(submitValues);
                    request.execute(new SubmitChapterNoticeCallback(SubmitChapterActivity.this));
                }
            }
        });

        ((SubmitChapterBinding) viewBinding).maskView.setOnClickListener(SubmitChapterClickListener.INSTANCE);
    }


    @Override
    public void loadData() {

    }


    /**
     * Binds the layout by hand, looking up each required view in a fixed order. missingId is
     * advanced before each lookup, so when a lookup returns null the exception names the resource
     * of the ID that failed. The binding's lineView comes from ID maskView, and its maskView,
     * which setLoading toggles, comes from ID overlay.
     */
    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Inflated without a parent; the root has to be a ConstraintLayout for the cast when the
        // binding is built.
        View view = getLayoutInflater().inflate(com.evvodex.vixs.R.layout.submit_chapter, null, false);
        int missingId = com.evvodex.vixs.R.id.chapterView;
        TextView chapterView = (TextView) view.findViewById(com.evvodex.vixs.R.id.chapterView);
        if (chapterView != null) {
            missingId = com.evvodex.vixs.R.id.titleView;
            TextView titleView = (TextView) view.findViewById(com.evvodex.vixs.R.id.titleView);
            if (titleView != null) {
                missingId = com.evvodex.vixs.R.id.labelView;
                TextView labelView = (TextView) view.findViewById(com.evvodex.vixs.R.id.labelView);
                if (labelView != null) {
                    missingId = com.evvodex.vixs.R.id.toggleView;
                    ImageView toggleView = (ImageView) view.findViewById(com.evvodex.vixs.R.id.toggleView);
                    if (toggleView != null) {
                        missingId = com.evvodex.vixs.R.id.dateView;
                        TextView dateView = (TextView) view.findViewById(com.evvodex.vixs.R.id.dateView);
                        if (dateView != null) {
                            missingId = com.evvodex.vixs.R.id.adultView;
                            TextView adultView = (TextView) view.findViewById(com.evvodex.vixs.R.id.adultView);
                            if (adultView != null) {
                                missingId = com.evvodex.vixs.R.id.wordCountView;
                                TextView wordCountView = (TextView) view.findViewById(com.evvodex.vixs.R.id.wordCountView);
                                if (wordCountView != null) {
                                    missingId = com.evvodex.vixs.R.id.maskView;
                                    View lineView = view.findViewById(com.evvodex.vixs.R.id.maskView);
                                    if (lineView != null) {
                                        missingId = com.evvodex.vixs.R.id.textOnlyView;
                                        View textOnlyView = view.findViewById(com.evvodex.vixs.R.id.textOnlyView);
                                        if (textOnlyView != null) {
                                            missingId = R.id.line3;
                                            View line3 = view.findViewById(R.id.line3);
                                            if (line3 != null) {
                                                missingId = com.evvodex.vixs.R.id.overlay;
                                                View maskView = view.findViewById(com.evvodex.vixs.R.id.overlay);
                                                if (maskView != null) {
                                                    missingId = com.evvodex.vixs.R.id.loadingLayout;
                                                    LoadingLayout loadingLayout = (LoadingLayout) view.findViewById(com.evvodex.vixs.R.id.loadingLayout);
                                                    if (loadingLayout != null) {
                                                        missingId = com.evvodex.vixs.R.id.toolbar;
                                                        View toolbarView = view.findViewById(com.evvodex.vixs.R.id.toolbar);
                                                        if (toolbarView != null) {
                                                            // The included toolbar gets its own binding, which
                                                            // supplies the subtitleView and imageView used in
                                                            // initView.
                                                            CompatToolbarBinding toolbar = CompatToolbarBinding.bind(toolbarView);
                                                            return new SubmitChapterBinding((ConstraintLayout) view, chapterView, titleView,
                                                                    labelView, toggleView, dateView, adultView, wordCountView, lineView,
                                                                    textOnlyView, line3, maskView, loadingLayout, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The selectable range runs from startMillis to endMillis, both fixed when the activity object
     * is created. That range is 30 * 24 * 3600 * 1000L = 2,592,000,000 ms; the L suffix keeps the
     * final product out of int overflow.
     */
    public final void showDatePicker() {

        datePicker = new NovelDatePicker(mContext, new NovelDatePicker.Callback() {
            @Override
            public void onTimeSelected(long millis) {
                // Stores the raw millis for crontab_time and the "dd/MM/yyyy HH:mm" text for
                // display and for the guard in the submit handler, then sets the submit control to
                // full opacity.
                crontabMillis = millis;
                releaseTimeText = DateTimeUtils.formatDate(millis, "dd/MM/yyyy HH:mm");
                ((SubmitChapterBinding) viewBinding).dateView.setText(releaseTimeText);
                ((SubmitChapterBinding) viewBinding).loadingLayout.setAlpha(1.0f);
            }

            @Override
            public void onCancel() {
            }
        }, startMillis, endMillis);

        // The dialog is made non-cancelable.
        datePicker.setCancelable(false);

        datePicker.setCanShowPreciseTime(false);

        // 当前选中的时间
        datePicker.show(startMillis);
    }

    /**
     * Static so other classes can toggle loading on a given activity. true shows the mask and
     * starts the loading animation; false hides the mask and resets the loading layout.
     */
    public static void setLoading(SubmitChapterActivity submitChapterActivity, boolean isLoading) {
        if (isLoading) {
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).maskView.setVisibility(View.VISIBLE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).loadingLayout.startLoading();
        } else {
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).maskView.setVisibility(View.GONE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).loadingLayout.resetState();
        }
    }
}
