/*
 * Lets the author either open the email-binding screen or continue to the next author screen. The
 * jump_type extra, 2 by default, decides whether the continue link is visible; with 2 it is made
 * INVISIBLE, which keeps its layout space. Tapping the email text starts AuthorBindEmailActivity
 * and leaves this screen open. Tapping the hint text picks the author center or the completion
 * screen from the current user's data, then finishes this activity.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityCheckBindEmailBinding;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.utils.UserUtils;

public class AuthorCheckEmailActivity extends BaseActivity<ActivityCheckBindEmailBinding> {
    public static final int DEFAULT_INT = 0;
    /**
     * The default of 2 also applies when there is no intent.
     */
    public int jumpType = 2;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets the shared DeepLinkUtil flag as soon as the screen is built.
        DeepLinkUtil.hasJumped = true;

        viewBinding.toolbar.backIcon.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            jumpType = intent.getIntExtra("jump_type", 2);
        }

        if (jumpType == 2) {
            viewBinding.hintText.setVisibility(View.INVISIBLE);
        }

        viewBinding.emailText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AppCompatActivity context = contextForBind(AuthorCheckEmailActivity.this);
                startActivity(new Intent(context,AuthorBindEmailActivity.class));
            }
        });

        viewBinding.hintText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                UserEntity user = UserUtils.getCurrentUser();
                // Only an author_info_done value of exactly "1" counts as complete. A null user or
                // any other value goes to AuthorCompleteActivity with jump_type 1.
                if (user != null && "1".equals(user.getAuthor_info_done())) {
                    startActivity(new Intent(contextForCenter(AuthorCheckEmailActivity.this),AuthorCenterActivity2.class));
                } else {
                    Context context = contextForComplete(AuthorCheckEmailActivity.this);
                    Intent intent = new Intent(context, AuthorCompleteActivity.class);
                    intent.putExtra("jump_type", 1);
                    context.startActivity(intent);
                }
                // Runs after either branch, so this screen never stays behind the next one.
                finish();
            }
        });
    }


    @Override
    public void loadData() {

    }


    @Override
    public ActivityCheckBindEmailBinding initViewBinding() {
        return ActivityCheckBindEmailBinding.inflate(getLayoutInflater());
    }


    /**
     * Each of the three helpers returns the BaseActivity mContext field, which is used as the
     * context for starting the next screens.
     */
    public static AppCompatActivity contextForCenter(AuthorCheckEmailActivity ctx) {
        return ctx.mContext;
    }

    public static AppCompatActivity contextForComplete(AuthorCheckEmailActivity ctx) {
        return ctx.mContext;
    }

    public static AppCompatActivity contextForBind(AuthorCheckEmailActivity ctx) {
        return ctx.mContext;
    }
}
