/*
 * Collects an author's pen name, sex and contact email, then registers the author in two server
 * calls. Tapping the pen-name or email rows starts EditAuthorInfoActivity for a result, and
 * onActivityResult stores the returned text in penName or email and refreshes the submit button's
 * alpha. The sex row opens a bottom-sheet dialog whose callback is given this activity. Submit
 * checks the three fields in order, shows the loading overlay and posts "author/generateAuthor";
 * the static updateAuthorInfo and onRequestFailed take the activity as an argument so callback
 * objects can send "author/updateAuthorInfo" or clear the loading state. When jumpType is
 * DEFAULT_TYPE the screen cannot be left with the back key or the close icon.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.LoadingLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.fragment.app.FragmentTransaction;

import app.contribute.listener2.ComplementInfoCallback;
import app.contribute.listener2.ComplementInfoCheckCallback;
import app.contribute.listener2.ComplementInfoCloseListener;
import app.contribute.listener2.ComplementInfoSubmitCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.LoadingPanelBinding;
import app.ui.dialog.BottomSheetDialog;
import com.evvodex.common.utils.view.ToastUtils;

/**
 * 创作者信息
 */
public class ComplementInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Jump type used when the launching intent carries no "jump_type" extra; it hides the close
     * icon and blocks the back key.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Form values; penName and email are filled only from non-empty edit results, and all three
     * must be non-empty before submit proceeds.
     */
    public String sex, penName, email;

    public int jumpType = DEFAULT_TYPE;

    /**
     * Puts the jump type in the "jump_type" extra that initView reads back; passing DEFAULT_TYPE
     * opens the screen with no way back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ComplementInformationActivity.class);
        intent.putExtra("jump_type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((LoadingPanelBinding) viewBinding).includedBinding.imageView.setOnClickListener(new ComplementInfoCloseListener(this));
        ((LoadingPanelBinding) viewBinding).relativeLayout2.setOnClickListener(this);
        ((LoadingPanelBinding) viewBinding).relativeLayout3.setOnClickListener(this);
        ((LoadingPanelBinding) viewBinding).relativeLayout1.setOnClickListener(this);
        ((LoadingPanelBinding) viewBinding).loadingLayout.setOnClickListener(this);
        ((LoadingPanelBinding) viewBinding).view.setOnClickListener(this);

        // The jump type is read only after the listeners are attached, but before the close icon's
        // visibility is set, because that visibility depends on it.
        Intent intent = getIntent();
        if (intent != null) {
            jumpType = intent.getIntExtra("jump_type", DEFAULT_TYPE);
        }

        // Type 0 hides the close icon; any other value shows it, matching onBackPressed, which
        // also lets only non-default types leave.
        if (jumpType == DEFAULT_TYPE) {
            ((LoadingPanelBinding) viewBinding).includedBinding.imageView.setVisibility(View.GONE);
        } else {
            ((LoadingPanelBinding) viewBinding).includedBinding.imageView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void loadData() {

    }

    @Override
    public ViewBinding initViewBinding() {
        // Inflated with a null parent, so the root view gets no layout params from a container.
        View view = getLayoutInflater().inflate(R.layout.loading_panel, null, false);
        // id always holds the ID of the view looked up last, so when a lookup returns null the
        // exception below names that view; for example, if relativeLayout2 is absent the message
        // names relativeLayout2.
        int id = R.id.textView1;
        TextView textOne = (TextView) view.findViewById(R.id.textView1);
        if (textOne != null) {
            id = R.id.imageView1;
            ImageView imageOne = (ImageView) view.findViewById(R.id.imageView1);
            if (imageOne != null) {
                id = R.id.relativeLayout1;
                RelativeLayout layoutOne = (RelativeLayout) view.findViewById(R.id.relativeLayout1);
                if (layoutOne != null) {
                    id = R.id.textView2;
                    TextView textTwo = (TextView) view.findViewById(R.id.textView2);
                    if (textTwo != null) {
                        id = R.id.textView3;
                        TextView textThree = (TextView) view.findViewById(R.id.textView3);
                        if (textThree != null) {
                            id = R.id.imageView2;
                            ImageView imageTwo = (ImageView) view.findViewById(R.id.imageView2);
                            if (imageTwo != null) {
                                id = R.id.relativeLayout2;
                                RelativeLayout layoutTwo = (RelativeLayout) view.findViewById(R.id.relativeLayout2);
                                if (layoutTwo != null) {
                                    id = R.id.textView4;
                                    TextView textFour = (TextView) view.findViewById(R.id.textView4);
                                    if (textFour != null) {
                                        id = R.id.textView5;
                                        TextView textFive = (TextView) view.findViewById(R.id.textView5);
                                        if (textFive != null) {
                                            id = R.id.imageView3;
                                            ImageView imageThree = (ImageView) view.findViewById(R.id.imageView3);
                                            if (imageThree != null) {
                                                id = R.id.relativeLayout3;
                                                RelativeLayout layoutThree = (RelativeLayout) view.findViewById(R.id.relativeLayout3);
                                                if (layoutThree != null) {
                                                    id = R.id.overlay;
                                                    View maskView = view.findViewById(R.id.overlay);
                                                    if (maskView != null) {
                                                        id = R.id.loadingLayout;
                                                        LoadingLayout loadingLayout = (LoadingLayout) view.findViewById(R.id.loadingLayout);
                                                        if (loadingLayout != null) {
                                                            id = R.id.toolbar;
                                                            View toolbarView = view.findViewById(R.id.toolbar);
                                                            if (toolbarView != null) {
                                                                // The toolbar is bound as its own nested binding and
                                                                // reached later as includedBinding.
                                                                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                                                                return new LoadingPanelBinding((ConstraintLayout) view, textOne, imageOne,
                                                                        layoutOne, textTwo, textThree, imageTwo, layoutTwo, textFour,
                                                                        textFive, imageThree, layoutThree, maskView, loadingLayout, toolbarBinding);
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
        }
        // Only reached when one of the required views was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 is the pen-name editor and 1010 the email editor, as started from
        // onClick. The result code is not checked, so any returned intent with a non-empty
        // "AUTHOR_EDIT_CONTENT" is taken; backing out returns no data and changes nothing.
        if (requestCode == 1000) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("AUTHOR_EDIT_CONTENT"))) {
                // The returned text is stored, shown in the row and its arrow icon hidden; the
                // submit button is then re-evaluated because the field may have just become
                // filled.
                penName = data.getStringExtra("AUTHOR_EDIT_CONTENT");
                ((LoadingPanelBinding) viewBinding).textView2.setText(data.getStringExtra("AUTHOR_EDIT_CONTENT"));
                ((LoadingPanelBinding) viewBinding).imageView2.setVisibility(View.INVISIBLE);
                hideOrShowSubmitButton();
            }
        } else if (requestCode == 1010) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("AUTHOR_EDIT_CONTENT"))) {
                // Same flow as the pen name, but the email goes into textView1 and imageView1 is
                // hidden.
                email = data.getStringExtra("AUTHOR_EDIT_CONTENT");
                ((LoadingPanelBinding) viewBinding).textView1.setText(data.getStringExtra("AUTHOR_EDIT_CONTENT"));
                ((LoadingPanelBinding) viewBinding).imageView1.setVisibility(View.INVISIBLE);
                hideOrShowSubmitButton();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With the default jump type the back key does nothing at all, so the user must complete
        // the form.
        if (jumpType != DEFAULT_TYPE) {
            super.onBackPressed();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // Clicks on the overlay view and on the close icon (which has its own listener) fall
        // through to default and are only tracked.
        switch (view.getId()) {
            case R.id.relativeLayout3: {
                // commitAllowingStateLoss only schedules the transaction, so assigning the
                // callback right after it still happens before the dialog is shown on the main
                // thread.
                BottomSheetDialog dialog = BottomSheetDialog.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(dialog, "sex_select");
                transaction.commitAllowingStateLoss();
                dialog.callback = new ComplementInfoCallback(this);
                break;
            }
            case R.id.loadingLayout: {
                // Checks run in order pen name, sex, email, and only the first empty field is
                // reported; the button's alpha does not disable it, so these checks are what stop
                // an incomplete submit.
                if (TextUtils.isEmpty(penName)) {
                    ToastUtils.show(String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.complement_information_activity_toast_2)), Toast.LENGTH_SHORT);
                    break;
                }

                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.show(String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.complement_information_activity_toast)), Toast.LENGTH_SHORT);
                    break;
                }

                if (TextUtils.isEmpty(email)) {
                    ToastUtils.show(mContext.getResources().getString(R.plurals.feed_back_submit_listener_text), Toast.LENGTH_SHORT);
                    break;
                }
                // The overlay and spinner are shown before the request so the form cannot be
                // tapped again; onRequestFailed clears them on failure.
                setLoadingVisible(true);
                new ApiRequest("author/generateAuthor").send(
                        new ComplementInfoCheckCallback(this));
                break;
            }
            case R.id.relativeLayout2: {
                Intent intent = new Intent(this, EditAuthorInfoActivity.class);
                intent.putExtra("AUTHOR_EDIT_TYPE", 1);
                // The row's label text is sent as the editor title, and the current displayed
                // value as its starting content.
                intent.putExtra("AUTHOR_EDIT_TITLE", ((LoadingPanelBinding) viewBinding).textView3.getText().toString());
                intent.putExtra("AUTHOR_EDIT_CONTENT", ((LoadingPanelBinding) viewBinding).textView2.getText().toString());
                startActivityForResult(intent, 1000);
                break;
            }
            case R.id.relativeLayout1: {
                Intent intent = new Intent(this, EditAuthorInfoActivity.class);
                // Type 2 makes the editor validate the input as an email and strip its whitespace.
                intent.putExtra("AUTHOR_EDIT_TYPE", 2);
                intent.putExtra("AUTHOR_EDIT_TITLE", mContext.getResources().getString(R.plurals.on_debounced_click_text_6));
                intent.putExtra("AUTHOR_EDIT_CONTENT", ((LoadingPanelBinding) viewBinding).textView1.getText().toString());
                startActivityForResult(intent, 1010);
                break;
            }
            default:
                break;
        }
        // Every click is reported to the Sensors Data tracker, including ones that break early
        // from validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 根据填写情况设置提交按钮透明度
     */
    public final void hideOrShowSubmitButton() {

        // The button is fully opaque only when all three fields are non-empty, otherwise half
        // transparent; e.g. pen name and email set but sex empty gives alpha 0.5.
        boolean isSubmit = !TextUtils.isEmpty(penName)
                && !TextUtils.isEmpty(email)
                && !TextUtils.isEmpty(sex);

        if (isSubmit) {
            ((LoadingPanelBinding) viewBinding).loadingLayout.setAlpha(1.0f);
        } else {
            ((LoadingPanelBinding) viewBinding).loadingLayout.setAlpha(0.5f);
        }
    }

    /**
     * Shows or hides the overlay view together with the loading layout's spinner so the two never
     * drift apart.
     */
    public final void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            ((LoadingPanelBinding) viewBinding).view.setVisibility(View.VISIBLE);
            ((LoadingPanelBinding) viewBinding).loadingLayout.startLoading();
        } else {
            ((LoadingPanelBinding) viewBinding).view.setVisibility(View.GONE);
            ((LoadingPanelBinding) viewBinding).loadingLayout.resetState();
        }
    }

    /**
     * Shows the message as a short toast and hides the loading overlay so the user can try again.
     */
    public static void onRequestFailed(ComplementInformationActivity activity, String message) {
        ToastUtils.show(message, Toast.LENGTH_SHORT);
        activity.setLoadingVisible(false);
    }

    /**
     * Sends the stored pen name, sex and email; the result goes to ComplementInfoSubmitCallback.
     */
    public static void updateAuthorInfo(ComplementInformationActivity activity) {
        RequestBuilder<ApiRequest> request = new ApiRequest("author/updateAuthorInfo");
        request.addParam("author_penname", activity.penName);
        // Sex is sent as a code: "1" when it equals the first string resource, "2" when it equals
        // the second, and "0" for anything else, including null.
        request.addParam("sex", activity.getString(R.plurals.dismiss_runnable_text).equals(activity.sex) ? "1" : activity.getString(R.plurals.message_dismiss_runnable_text).equals(activity.sex) ? "2" : "0");
        request.addParam("email", activity.email);
        request.send(new ComplementInfoSubmitCallback(activity));
    }
}
