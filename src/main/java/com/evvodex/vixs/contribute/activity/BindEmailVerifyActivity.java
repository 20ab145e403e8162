/*
 * Second step of email binding: takes the email and password from the "email" and "password"
 * extras and shows the email in the footer. beforeInitView stores the extras in fields, and
 * initView formats footer_text with the email. initView also attaches
 * BindEmailVerifyCloseListener, BindEmailSubmitListener and BindEmailVerifyCheckListener, each
 * given this activity. loadData does nothing.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.common.base.BaseActivity;

import app.contribute.listener2.BindEmailVerifyCheckListener;
import app.contribute.listener2.BindEmailSubmitListener;
import app.contribute.listener2.BindEmailVerifyCloseListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.LinearTripleBinding;
import com.evvodex.vixs.R;

public class BindEmailVerifyActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from the "email" extra; null when that extra or the intent is absent.
     */
    public String email;
    /**
     * Set from the "password" extra; this class never displays it.
     */
    public String password;

    /**
     * Inflates linear_triple and checks titleText2, subtitle2, footerText and the toolbar include
     * in order, throwing with the name of the first one absent; the root is cast to LinearLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(com.evvodex.vixs.R.layout.linear_triple, null, false);
        int missingId = R.id.titleText2;
        TextView titleText = (TextView) view.findViewById(R.id.titleText2);
        if (titleText != null) {
            missingId = R.id.subtitle2;
            TextView subtitle = (TextView) view.findViewById(R.id.subtitle2);
            if (subtitle != null) {
                missingId = R.id.footerText;
                TextView footerText = (TextView) view.findViewById(R.id.footerText);
                if (footerText != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = view.findViewById(R.id.toolbar);
                    if (toolbarView != null) {
                        CompatToolbarBinding included = CompatToolbarBinding.bind(toolbarView);
                        return new LinearTripleBinding((LinearLayout) view, titleText, subtitle, footerText, included);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        Intent intent = getIntent();
        if (intent != null) {
            email = intent.getStringExtra("email");
            password = intent.getStringExtra("password");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((LinearTripleBinding) viewBinding).included.imageView.setOnClickListener(new BindEmailVerifyCloseListener(this));
        ((LinearTripleBinding) viewBinding).footerText.setText(String.format(getString(R.plurals.footer_text), this.email));
        // The subtitle is HTML: link_text_2, then init_view_text_11 underlined inside a font tag
        // with colour #00C3A9. The whole subtitle takes the click, not only the underlined part.
        String linkText = mContext.getResources().getString(R.plurals.link_text_2) + " <font " +
                "color='#00C3A9'> <u>" +
                mContext.getResources().getString(R.plurals.init_view_text_11) + "</u> </font>";
        ((LinearTripleBinding) viewBinding).subtitle.setText(Html.fromHtml(linkText));
        ((LinearTripleBinding) viewBinding).subtitle.setOnClickListener(new BindEmailSubmitListener(this));
        ((LinearTripleBinding) viewBinding).titleText.setOnClickListener(new BindEmailVerifyCheckListener(this));
    }
}
