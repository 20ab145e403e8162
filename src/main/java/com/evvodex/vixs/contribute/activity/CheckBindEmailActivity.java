/*
 * Offers two follow-ups: binding an email address, and identity verification, which stays hidden
 * unless the caller passes a jump_type other than 2. Choosing email opens the bind page and leaves
 * this screen on the back stack. Choosing identity opens the author center if the current user has
 * completed author info, or the information form otherwise, and then closes this screen.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.login.entity.UserEntity;

import app.util.DebouncedClickListener;
import app.contribute.listener2.CheckBindEmailBackClickListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.ConstraintTextBinding3;
import com.evvodex.vixs.utils.UserUtils;

/**
 * 邮箱身份验证
 */
public class CheckBindEmailActivity extends BaseActivity {
    public static final int DEFAULT_JUMP_TYPE = 0;
    /**
     * 2 is both the initial value and the fallback when the intent has no extra; with 2 the
     * identity option is hidden.
     */
    public int jumpType = 2;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ConstraintTextBinding3) viewBinding).holder.imageView.setOnClickListener(new CheckBindEmailBackClickListener(this));
        Intent intent = getIntent();
        if (intent != null){
            jumpType = intent.getIntExtra("jump_type", 2);
        }
        // INVISIBLE hides the option but keeps its space in the layout.
        if(jumpType == 2){
            ((ConstraintTextBinding3) viewBinding).secondText.setVisibility(View.INVISIBLE);
        }
        ((ConstraintTextBinding3) viewBinding).firstText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // This screen is not finished here, so backing out of the email page returns to
                // it.
                startActivity(new Intent(mContext, BindEmailActivity.class));
            }
        });

        ((ConstraintTextBinding3) viewBinding).secondText.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                UserEntity user = UserUtils.getCurrentUser();
                // Only the exact string "1" counts as completed. A null user or any other value
                // goes to the information form with argument 1.
                if (user != null && "1".equals(user.getAuthor_info_done())) {
                    // 填写过身份认证
                    startActivity(new Intent(mContext, AuthorCenterActivity.class));
                } else {
                    // 没有填写过身份认证
                    ComplementInformationActivity.start(mContext, 1);
                }
                // Runs on both branches, so the screen closes once either destination is opened.
                finish();
            }
        });
    }

    /**
     * desc   : 跳转到填写邮箱/实体验证activity
     */
    public static void launch(Context context, int jumpType) {
        // Starts the screen with the given jump type; passing 2 hides the identity option.
        Intent intent = new Intent(context, CheckBindEmailActivity.class);
        intent.putExtra("jump_type", jumpType);
        context.startActivity(intent);
    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Hand-built binding for constraint_text3; the toolbar and all four text views are
        // required, and missingId names the first absent one in the thrown exception.
        View view = getLayoutInflater().inflate(R.layout.constraint_text3, null, false);
        int missingId = R.id.toolbar;
        View toolbarView = view.findViewById(R.id.toolbar);
        if (toolbarView != null) {
            CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
            missingId = R.id.firstText;
            TextView firstText = (TextView) view.findViewById(R.id.firstText);
            if (firstText != null) {
                missingId = R.id.secondText;
                TextView secondText = (TextView) view.findViewById(R.id.secondText);
                if (secondText != null) {
                    missingId = R.id.thirdText2;
                    TextView thirdText = (TextView) view.findViewById(R.id.thirdText2);
                    if (thirdText != null) {
                        missingId = R.id.expiredTime;
                        TextView fourthText = (TextView) view.findViewById(R.id.expiredTime);
                        if (fourthText != null) {
                            return new ConstraintTextBinding3((ConstraintLayout) view, toolbarBinding, firstText, secondText, thirdText, fourthText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing is fetched here; the screen depends only on the intent extra and the current user.
     */
    @Override
    public void loadData() {

    }
}
