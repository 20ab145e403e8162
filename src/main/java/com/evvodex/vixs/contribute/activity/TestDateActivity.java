/*
 * Test screen built on a button bar whose clicks all go to one onClick that dispatches on view ID.
 * The second button opens a date picker dialog for the next 20 years that shows only the year. The
 * fourth opens a custom dialog, and the first shows a book list dialog fragment with an empty
 * list. The icon loads a remote image with Glide. After the branch runs, every click is reported
 * to the analytics helper.
 */
package com.evvodex.vixs.contribute.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.ButtonBarBinding;
import app.ui.dialog.BookListDialog;
import app.ui.listeners.picker.DateTimePickerDialog;
import app.util.DateTimeUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.dialog.CustomDialog;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class TestDateActivity extends BaseActivity implements View.OnClickListener {

    // 开始时间
    public long startMillis = System.currentTimeMillis();
    // 结束时间
    public long endMillis = System.currentTimeMillis() + 20 * 365 * 24 * 3600 * 1000L;

    /**
     * Holds the most recently created picker dialog.
     */
    public DateTimePickerDialog datePicker;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ButtonBarBinding) viewBinding).secondButton.setOnClickListener(this);
        ((ButtonBarBinding) viewBinding).thirdButton.setOnClickListener(this);
        ((ButtonBarBinding) viewBinding).fourthButton.setOnClickListener(this);
        ((ButtonBarBinding) viewBinding).firstButton.setOnClickListener(this);
        ((ButtonBarBinding) viewBinding).icon.setOnClickListener(this);
    }


    @Override
    public void loadData() {

    }


    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Root must be a LinearLayout for the cast in the binding constructor.
        View view = getLayoutInflater().inflate(R.layout.button_bar, null, false);
        int missingId = R.id.firstButton;
        Button firstButton = (Button) view.findViewById(R.id.firstButton);
        if (firstButton != null) {
            missingId = R.id.secondButton;
            Button secondButton = (Button) view.findViewById(R.id.secondButton);
            if (secondButton != null) {
                // The binding's thirdButton is looked up under ID authorBalanceTitle, and its icon
                // under icon2; onClick matches the icon by icon2.
                missingId = R.id.authorBalanceTitle;
                Button thirdButton = (Button) view.findViewById(R.id.authorBalanceTitle);
                if (thirdButton != null) {
                    missingId = R.id.fourthButton;
                    Button fourthButton = (Button) view.findViewById(R.id.fourthButton);
                    if (fourthButton != null) {
                        missingId = R.id.icon2;
                        ImageView icon = (ImageView) view.findViewById(R.id.icon2);
                        if (icon != null) {
                            return new ButtonBarBinding((LinearLayout) view, firstButton, secondButton, thirdButton, fourthButton, icon);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // All clickable views share this handler, so the branch is chosen by the clicked view's ID
        // alone.
        int id = v.getId();
        if (id == R.id.secondButton) {
            // The range spans 20 * 365 * 24 * 3600 * 1000L = 630,720,000,000 ms from creation
            // time, with no leap days counted.
            DateTimePickerDialog dateSelector = new DateTimePickerDialog(this,
                    new DateTimePickerDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(long millis) {
                            // 格式化
                            DateTimeUtils.formatDate(millis, "yyyy-MM-dd HH:mm");

                            // 格式化
                            DateTimeUtils.formatDate(millis, "yyyy.MM.dd HH:mm");
                            // Shows the picked time in "yyyy-MM-dd HH:mm" form.
                            ToastUtils.show(DateTimeUtils.formatDate(millis, "yyyy-MM-dd HH:mm"), 0);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, startMillis, endMillis);

            datePicker = dateSelector;

            // The dialog is only made non-cancelable when the picker reports it ready; otherwise
            // this step is skipped.
            if (dateSelector.isDialogReady()) {
                dateSelector.dialog.setCancelable(false);
            }

            // Configures the picker to show the year while hiding the day and time.
            dateSelector.setShowYear(true);
            dateSelector.setShowDay(false);
            dateSelector.setShowTime(false);

            // 当前选中的时间
            dateSelector.setSelectedMillis(startMillis);

        } else if (id == R.id.fourthButton) {
            // Opens a custom dialog from the rank_item layout that listens for clicks on view_06fd
            // only.
            showCustomDialog(R.layout.rank_item, new int[]{R.id.view_06fd}, new CustomDialog.OnCustomDialogItemClickListener() {
                @Override
                public void onDialogItemClick(CustomDialog dialog, View v) {
                    // A click on view_06fd shows a toast and closes the dialog.
                    if (v.getId() == R.id.view_06fd) {
                        ToastUtils.show(mContext.getResources().getString(R.plurals.on_stop_toast), 0);
                        dismissCustomDialog();
                    }
                }
            }, true);
        } else if (id == R.id.firstButton) {

            // An empty list is passed, so the book list dialog receives no entries.
            ArrayList<Object> list = new ArrayList<>();

            Fragment bookListDialog = new BookListDialog();

            // 传递参数
            Bundle data = new Bundle();
            data.putSerializable("novelList", list);
            bookListDialog.setArguments(data);

            // 显示
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Added without a container under the tag "cancel_recharge". commitAllowingStateLoss
            // does not throw if the activity state was already saved, but the transaction can then
            // be lost.
            transaction.add(bookListDialog, "cancel_recharge");
            transaction.commitAllowingStateLoss();
        } else if (id == R.id.icon2) {
            // Glide.with(this) ties the load to this activity's lifecycle; the image is fetched as
            // a drawable and set into the bound icon.
            RequestBuilder request = com.bumptech.glide.Glide.with(this).asDrawable();
            request = request.load("https://i.keaitupian.net//up//98//fe//70//32ec6bb2e2fb623e6bc180783670fe98.jpg");
            request.into(((ButtonBarBinding) viewBinding).icon);
        }

        // Runs after every branch, including clicks whose ID matches none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
