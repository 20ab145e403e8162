/*
 * Shows the email taken from the intent in a tip line, plus an HTML send-again link and a finish
 * view. Each clickable view gets a BindEmailVerifyClickListener with its own index: 2 for the back
 * icon, DEFAULT_VALUE for the link and 1 for the finish view. The email and password are kept in
 * public fields, which AuthorBindEmailVerifyActivity$1 reads. That callback reaches the base
 * class's mContext through the static context helpers.
 */
package com.evvodex.vixs.author.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityBindEmailVerifyBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;

public class AuthorBindEmailVerifyActivity extends BaseActivity<ActivityBindEmailVerifyBinding> {

    /**
     * Null when the activity is started without an intent or without these extras.
     */
    public String email;
    public String password;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void beforeInitView() {
        super.beforeInitView();
        Intent intent = getIntent();
        if (intent != null) {
            // The extras come from the intent AuthorBindEmailActivity$3 builds. initView formats
            // this.email into the tip text.
            this.email = intent.getStringExtra("email");
            this.password = intent.getStringExtra("password");
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        this.viewBinding.toolBar.backIcon.setOnClickListener(new BindEmailVerifyClickListener(this, 2));

        this.viewBinding.confirmEmailTvTip.setText(String.format(getString(R.string.email_text), this.email));

        // The link text is HTML: the second resource string is underlined and coloured #00C3A9
        // after the first.
        String url = mContext.getResources().getString(R.string.url_2) +
                " <font color='#00C3A9'> <u>" +
                mContext.getResources().getString(R.string.init_view_text_7) +
                "</u> </font>";
        viewBinding.confirmEmailTvSendAgain.setText(Html.fromHtml(url));
        viewBinding.confirmEmailTvSendAgain.setOnClickListener(new BindEmailVerifyClickListener(this, DEFAULT_VALUE));

        viewBinding.confirmEmailFinish.setOnClickListener(new BindEmailVerifyClickListener(this, 1));
    }

    /**
     * These helpers all return mContext, for AuthorBindEmailVerifyActivity$1's finishing check and
     * its navigation.
     */
    public static AppCompatActivity contextForCallbackCheck(AuthorBindEmailVerifyActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity contextForFinishCheck(AuthorBindEmailVerifyActivity activity) {
        return activity.mContext;
    }
    public static AppCompatActivity contextForContentUtil(AuthorBindEmailVerifyActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final ActivityBindEmailVerifyBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bind_email_verify, null, false);
        // every required child view must be present, otherwise the missing id is reported
        int missingId = R.id.confirmEmailFinish;
        TextView submitText = (TextView) ViewBindings.findChildViewById(view, R.id.confirmEmailFinish);
        if (submitText != null) {
            missingId = R.id.confirmEmailTvSendAgain;
            TextView linkText = (TextView) ViewBindings.findChildViewById(view, R.id.confirmEmailTvSendAgain);
            if (linkText != null) {
                missingId = R.id.confirmEmailTvTip;
                TextView emailText = (TextView) ViewBindings.findChildViewById(view, R.id.confirmEmailTvTip);
                if (emailText != null) {
                    missingId = R.id.toolbarView;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                    if (toolbarView != null) {
                        ToolBarLayoutBinding toolbar = ToolBarLayoutBinding.bind(toolbarView);
                        return ActivityBindEmailVerifyBinding.bind(view);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
