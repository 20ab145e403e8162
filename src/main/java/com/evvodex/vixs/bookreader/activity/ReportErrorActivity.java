/*
 * Lets the reader report errors in a chapter: book and chapter details come from the launching
 * intent, error types load from the server into a two-column grid, and the chosen types are posted
 * with an optional note. The submit handler scans errorList, the list the adapter was built on,
 * for selected items. ReportErrorSubmitCallback handles the reply and reads the chapter fields and
 * sensor data back off this activity. A login event reloads the error types, and the keyboard
 * helper plus the touch override manage the soft keyboard.
 */
package com.evvodex.vixs.bookreader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.adpter.ReportErrorAdapter;
import com.evvodex.vixs.bookreader.page.bean.ReportErrorEntity;
import com.evvodex.vixs.databinding.ActivityReportErrorBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.activity.FeedBackTypeActivity;
import com.evvodex.vixs.utils.KeyboardHelper;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;

public class ReportErrorActivity extends BaseActivity {
    public String bookId;
    public String otherName;
    public String bookType;
    public String sectionId;
    public String sectionTitle;
    /**
     * Tracking data passed unchanged to the sensor report after a successful submit; null if the
     * intent carried none.
     */
    public BookDetailEntity.SensorDataDTO sensorData;
    public int chapterNum;


    /**
     * Backs the adapter and is scanned by the submit handler for selected items.
     */
    public final ArrayList<ReportErrorEntity> errorList = new ArrayList<>();
    public ReportErrorAdapter adapter;

    @Override
    public final void beforeInitView() {
        super.beforeInitView();
        bookId = getIntent().getStringExtra("book_id");
        otherName = getIntent().getStringExtra("other_name");
        bookType = getIntent().getStringExtra("book_type");
        sectionId = getIntent().getStringExtra("section_id");
        sectionTitle = getIntent().getStringExtra("section_title");
        // chapterNum is 0 when the intent carries no chapter_num extra.
        chapterNum =  getIntent().getIntExtra("chapter_num", 0);
        sensorData = (BookDetailEntity.SensorDataDTO) getIntent().getSerializableExtra("sensorData");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before normal dispatch, so a tap outside the text box can hide the
        // keyboard.
        KeyboardHelper.closeKeyboardOnTouchOutside(((ActivityReportErrorBinding) viewBinding).editText, ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityReportErrorBinding.inflate(getLayoutInflater());
    }

    @Subscribe
    public void update(IEvent event) {
        // Only login events reload the error types, for example after the login screen that
        // loadData opens on result 0.
        if (event instanceof LoginEvent) {
            loadData();
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityReportErrorBinding) viewBinding).toolBar.tvTitle.setText(R.string.report_error);
        ((ActivityReportErrorBinding) viewBinding).toolBar.ivBack.setOnClickListener(view -> finish());

        //error list
        ((ActivityReportErrorBinding) viewBinding).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        ((ActivityReportErrorBinding) viewBinding).recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(10f)));

        adapter = new ReportErrorAdapter(R.layout.item_report_error_layout, errorList);
        ((ActivityReportErrorBinding) viewBinding).recyclerView.setAdapter(adapter);

        ((ActivityReportErrorBinding) viewBinding).submitButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                StringBuilder sb = new StringBuilder();
                JSONArray errorArray = new JSONArray();
                // Selections are counted first so that more than three are rejected before
                // anything is built; zero selections are caught after the second pass by the empty
                // builder, so only 1 to 3 choices are sent.
                int selectedCount = 0;
                for (ReportErrorEntity item : errorList) {
                    if (item.isHasSelected()) {
                        selectedCount++;
                    }
                }
                if (selectedCount > 3) {
                    ToastUtils.showShortToast(R.string.report_error_max_limit);
                    return;
                }
                for (ReportErrorEntity item : errorList) {
                    if (item.isHasSelected()) {
                        // Ids go into a comma list for the request, and names go into a JSON array
                        // kept for the sensor report after success.
                        sb.append(item.getId()).append(",");
                        errorArray.put(item.getErrorName());
                    }
                }
                if (TextUtils.isEmpty(sb)) {
                    ToastUtils.showShortToast(R.string.report_error_tips);
                    return;
                }
                // Stays null when the box is empty, so an empty note is passed as null rather than
                // an empty string.
                String remark = null;
                if (!TextUtils.isEmpty(((ActivityReportErrorBinding) viewBinding).editText.getText())) {
                    remark = ((ActivityReportErrorBinding) viewBinding).editText.getText().toString();
                }
                BaseHttpRequest httpRequest = ViseHttp.a("errors/addError");
                // The ids lose their trailing comma here: ids 3 and 7 build "3,7,", and the
                // substring up to the last comma gives "3,7". error_date is the current time in
                // milliseconds as text.
                httpRequest.c("book_id", bookId)
                        .c("other_name", otherName)
                        .c("book_type", bookType)
                        .c("section_id", sectionId)
                        .c("section_title", sectionTitle)
                        .c("error_id", sb.substring(0, sb.lastIndexOf(",")))
                        .c("error_date", String.valueOf(System.currentTimeMillis()))
                        .c("descp", remark);
                // The callback keeps this activity and the selected names so it can report and
                // finish after a successful reply.
                httpRequest.f(new ReportErrorSubmitCallback(ReportErrorActivity.this, errorArray));
            }
        });

        ((ActivityReportErrorBinding) viewBinding).imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                FeedBackTypeActivity.start(mContext);
            }
        });

        ((ActivityReportErrorBinding) viewBinding).contentLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                FeedBackTypeActivity.start(mContext);
            }
        });

        ((ActivityReportErrorBinding) viewBinding).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter under the box, so 12 typed characters show "12/500"; a null
                // or empty text counts as 0.
                int length = TextUtils.isEmpty(s) ? 0 : s.length();
                ((ActivityReportErrorBinding) viewBinding).titleTextView.setText(length + "/" + 500);

            }
        });
        // Attaches the keyboard helper and sets its visibility listener, then sets the soft input
        // mode and registers the helper's layout listener on the decor view. The activity
        // reference is checked for null before its window is used.
        KeyboardHelper keyboardHelper = KeyboardHelper.attachToActivity(this);
        keyboardHelper.visibilityListener = new ReportErrorKeyboardListener();
        Activity activity = keyboardHelper.activityRef.get();
        if (activity != null) {
            // 18 = SOFT_INPUT_STATE_HIDDEN | SOFT_INPUT_ADJUST_RESIZE
            activity.getWindow().setSoftInputMode(18);
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardHelper.layoutListener);
        }
    }

    @Override
    public final void loadData() {
        ViseHttp.a("common/getErrorType").f(new ACallback<BaseTr<ArrayList<ReportErrorEntity>>>() {
            @Override
            public void b(BaseTr<ArrayList<ReportErrorEntity>> typeTitleEntityBaseTr) {
                // Result 1 with data refills the grid. Result 0 opens the login screen and shows
                // the server message, after which a LoginEvent reloads this list. Any other
                // result, or result 1 with null data, shows a generic error.
                if (typeTitleEntityBaseTr.getResult() == 1 && typeTitleEntityBaseTr.getData() != null) {
                    adapter.replaceData((Collection) typeTitleEntityBaseTr.getData());
                } else if (typeTitleEntityBaseTr.getResult() == 0) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ToastUtils.showTextToast(0, typeTitleEntityBaseTr.getErrorMsg());
                } else {
                    ToastUtils.showResToast(R.string.error_msg_tips, 0);
                }
            }

            @Override
            public void a(int code, String msg) {
                // Shows the message passed to this override in a toast.
                ToastUtils.showTextToast(0, msg);

            }
        });
    }

    @Override
    public final boolean isRegisterEvent() {
        // Returning true opts this activity in to event registration, which update relies on for
        // LoginEvent.
        return true;
    }
}
