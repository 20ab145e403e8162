/*
 * Collects an author's pen name, gender, email and phone number and submits them through
 * AuthorCompleteP. Text rows open AuthorEditActivity through one shared resultLauncher whose
 * AuthorMultiCallback is handed this activity, while gender comes from SexSelectDialog and each
 * pick refreshes the submit button's alpha. On submit the fields are checked in a fixed order and
 * put into a map. With no editCode the map goes straight to becomeAuthor; otherwise getCodeName
 * runs first and becomeAuthor is sent from the confirm of AuthorEditCodeDialog. On success
 * onAuthorInfoUpdated opens AuthorCenterActivity2 and closes this screen.
 */
package com.evvodex.vixs.author.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorEditCodeDialog;
import com.evvodex.vixs.author.entity.EditCodeNameEntity;
import com.evvodex.vixs.author.presenter.AuthorCompleteP;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityAuthorCompleteBinding;
import com.evvodex.vixs.dialog.SexSelectDialog;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 作者完善信息
 * </pre>
 */
public class AuthorCompleteActivity extends BaseActivity implements AuthorCompleteP.IView {

    /**
     * Created in initView and detached in onDestroy, which checks for null in case the activity is
     * destroyed before initView ran.
     */
    public AuthorCompleteP presenter;

    /**
     * Form values start as empty strings, not null, so the TextUtils.isEmpty checks and the map
     * built on submit never see null.
     */
    public String penName = "";
    /**
     * Holds the label shown in SexSelectDialog, not a code; it is mapped to "0", "1" or "2" only
     * at submit.
     */
    public String gender = "";
    public String email = "";
    public String telephone = "";
    /**
     * When non-empty, submit goes through getCodeName and the confirm dialog before becomeAuthor.
     */
    public String editCode = "";   //笔名编辑码

    public static final int DEFAULT_JUMP_TYPE = 0;  //默认启动（完善信息入口）
    /**
     * Read from the "jump_type" extra; the value 0 hides the back icon and makes onBackPressed do
     * nothing.
     */
    public int jumpType = DEFAULT_JUMP_TYPE;
    /**
     * Raw type, shared by all four text rows, so a single callback must tell their results apart.
     */
    public ActivityResultLauncher resultLauncher;

    @Override
    public void onSettingsSaved() {
        dismissLoadingDialog();
        com.applovin.impl.sdk.ad.f.k(mContext, R.string.read_end_presenter_toast, 0);
    }

    @Override
    public void showError(String msg) {
        // Dismissing the loading dialog here keeps a failed request from leaving the spinner up.
        dismissLoadingDialog();
        ToastUtils.showToast(0, msg);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        DeepLinkUtil.hasJumped = true;
        final Intent intent = getIntent();
        // A missing intent or a missing extra leaves jumpType at DEFAULT_JUMP_TYPE.
        if (intent != null) {
            jumpType = intent.getIntExtra("jump_type", DEFAULT_JUMP_TYPE);
        }

        // The presenter must exist before the click handlers below, since the submit handler and
        // the code dialog call it.
        presenter = new AuthorCompleteP(this);
        presenter.attach(this, this);

        // Keeps the visible back icon in step with the rule in onBackPressed.
        if (jumpType == DEFAULT_JUMP_TYPE) {
            ((ActivityAuthorCompleteBinding) viewBinding).toolBarLayout.backIcon.setVisibility(View.GONE);
        } else {
            ((ActivityAuthorCompleteBinding) viewBinding).toolBarLayout.backIcon.setVisibility(View.VISIBLE);
        }

        // AndroidX only allows registerForActivityResult before the activity is started, so this
        // must stay in initView and not move into a click handler.
        // AuthorEditActivity answers with the request code of the field as its result code and the text under
        // AUTHOR_EDIT_CONTENT, the form AuthorMultiCallback (kind 4) reads.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AuthorMultiCallback(this, 4));

        ((ActivityAuthorCompleteBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(view -> finish());

        ((ActivityAuthorCompleteBinding) viewBinding).fourthContainer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The row's current text goes in as the starting value, so reopening the editor
                // shows what was entered before; this row and the first two pass true as the last
                // argument, the third row passes false.
                resultLauncher.launch(AuthorEditActivity.createIntent(mContext, 0, 1, getResources().getString(R.string.submit_contract_toast_9), ((ActivityAuthorCompleteBinding) viewBinding).fourthText.getText().toString(), String.format(mContext.getResources().getString(R.string.on_no_double_click_text_13), mContext.getResources().getString(R.string.submit_contract_toast_9)), true));
            }
        });
        ((ActivityAuthorCompleteBinding) viewBinding).fifthContainer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                final SexSelectDialog dialog = new SexSelectDialog();
                dialog.setArguments(new Bundle());
                dialog.show(getSupportFragmentManager(), "sex_select");
                dialog.listener = new SexSelectDialog.OnClickListener() {
                    @Override
                    public void onSelected(int position, String content) {
                        // Stores the displayed text of the choice and hides the row's icon with
                        // INVISIBLE, so the row keeps its layout space.
                        gender = content;
                        ((ActivityAuthorCompleteBinding) viewBinding).fifthText.setText(content);
                        ((ActivityAuthorCompleteBinding) viewBinding).fifthIcon.setVisibility(View.INVISIBLE);
                        updateSubmitButton();
                    }
                };
            }
        });

        ((ActivityAuthorCompleteBinding) viewBinding).firstContainer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                resultLauncher.launch(AuthorEditActivity.createIntent(mContext, 1, 2, getResources().getString(R.string.on_no_double_click_text_11), ((ActivityAuthorCompleteBinding) viewBinding).firstText.getText().toString(), mContext.getResources().getString(R.string.check_bind_input_text_3), true));

            }
        });
        ((ActivityAuthorCompleteBinding) viewBinding).secondContainer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                resultLauncher.launch(AuthorEditActivity.createIntent(mContext, 2, 4, getResources().getString(R.string.on_no_double_click_text_9), ((ActivityAuthorCompleteBinding) viewBinding).secondText.getText().toString(), String.format(mContext.getResources().getString(R.string.on_no_double_click_text_13), mContext.getResources().getString(R.string.on_no_double_click_text_9)), true));
            }
        });
        ((ActivityAuthorCompleteBinding) viewBinding).thirdContainer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                resultLauncher.launch(AuthorEditActivity.createIntent(mContext, 3, 5, getResources().getString(R.string.on_no_double_click_text_15), ((ActivityAuthorCompleteBinding) viewBinding).thirdText.getText().toString(), mContext.getResources().getString(R.string.on_no_double_click_text_14), false));
            }
        });
        ((ActivityAuthorCompleteBinding) viewBinding).loadingLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The button stays clickable even at alpha 0.5, so these checks are the real gate;
                // they run in the order pen name, gender, email, telephone, and the first empty
                // one shows its toast and stops the submit.
                if (TextUtils.isEmpty(penName)) {
                    ToastUtils.showToast(0, String.format(mContext.getResources().getString(R.string.on_no_double_click_text_13), mContext.getResources().getString(R.string.submit_contract_toast_9)));
                    return;
                }
                if (TextUtils.isEmpty(gender)) {
                    ToastUtils.showToast(0, String.format(mContext.getResources().getString(R.string.on_no_double_click_text_13), mContext.getResources().getString(R.string.tv_title_2)));
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(0, mContext.getResources().getString(R.string.check_bind_input_text_3));
                    return;
                }
                if (TextUtils.isEmpty(telephone)) {
                    ToastUtils.showToast(0, String.format(mContext.getResources().getString(R.string.on_no_double_click_text_13), mContext.getResources().getString(R.string.on_no_double_click_text_9)));
                    return;
                }

                // Shown only after validation passes; each presenter result method in this class
                // starts by dismissing it.
                showLoadingDialog();

                HashMap<String, String> map = new HashMap<>();

                map.put("pen_name", penName);
                // A gender label equal to dialog_action_runnable_text sends "1", one equal to
                // dialog_action_runnable_text_3 sends "2", and any other text sends "0".
                map.put("gender", getString(R.string.dialog_action_runnable_text).equals(gender) ? "1" : getString(R.string.dialog_action_runnable_text_3).equals(gender) ? "2" : "0");
                map.put("email", email);
                map.put("telephone", telephone);
                // Sent even when empty, so the key is always present in the map.
                map.put("edit_code", editCode);

                if (TextUtils.isEmpty(editCode)) {
                    presenter.becomeAuthor(map);
                } else {
                    presenter.getCodeName(map, editCode);
                }
            }
        });
    }

    /**
     * Changes only the alpha of the submit button, never whether it accepts clicks.
     */
    public void updateSubmitButton() {
        // 检查四个字段是否都不为空
        boolean isFormValid = !TextUtils.isEmpty(penName) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(telephone);

        if (isFormValid) {
            // 所有字段都已填写，提交按钮不透明
            ((ActivityAuthorCompleteBinding) viewBinding).loadingLayout.setAlpha(1.0f);
        } else {
            // 至少有一个字段未填写，提交按钮半透明
            ((ActivityAuthorCompleteBinding) viewBinding).loadingLayout.setAlpha(0.5f);
        }
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onAuthorInfoUpdated() {
        // Finishing after the start keeps the back button from returning to the completed form.
        Intent intent = new Intent(mContext, AuthorCenterActivity2.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // 默认入口不允许返回
        if (jumpType != DEFAULT_JUMP_TYPE) {
            // With jumpType 0 the press is swallowed, so the user cannot leave the mandatory entry
            // this way.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public ViewBinding initViewBinding() {
        // Every cast to ActivityAuthorCompleteBinding in this class relies on this being the
        // binding that is inflated.
        return ActivityAuthorCompleteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showCodeNameResult(HashMap params, EditCodeNameEntity entity) {
        // The loading dialog is closed while the user reads the code dialog; the name and code
        // from the entity reach it as the "name" and "code" arguments.
        dismissLoadingDialog();

        String name = entity.getName();
        String code = entity.getEditCode();

        AuthorEditCodeDialog authorEditCodeDialog = new AuthorEditCodeDialog();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("code", code);
        authorEditCodeDialog.setArguments(args);
        authorEditCodeDialog.show(getSupportFragmentManager(), "AuthorEditCodeDialog");

        // Only confirm is handled here: it shows loading again and sends the same params map built
        // at submit, edit_code included.
        authorEditCodeDialog.editListener = new AuthorEditCodeDialog.EditListener() {
            @Override
            public void onConfirm() {
                showLoadingDialog();
                presenter.becomeAuthor(params);
            }
        };
    }

    @Override
    public void showCodeNameError(String msg) {
        // Same handling as showError, kept apart so the code-name request can report its failure
        // on its own.
        dismissLoadingDialog();
        ToastUtils.showToast(0, msg);
    }
}
