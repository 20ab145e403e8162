/*
 * Shows one help article. The serviceUrl and helpId extras come from the launching intent.
 * HelpDetailPresenter loads the article content, and the title and HTML body are rendered in a
 * WebView. The online-help button is hidden when serviceUrl is empty. When shown, it opens an
 * "http" URL directly, or otherwise the link LanguageUtil.getFacebookPageLink builds from the
 * value. A status layout around the content area moves between loading, success and error states,
 * and every retry click calls loadData again.
 */
package com.evvodex.vixs.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityHelpDetailBinding;
import com.evvodex.vixs.main.entity.QuestionContentEntity;
import com.evvodex.vixs.main.presenter.HelpDetailPresenter;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class HelpDetailActivity extends BaseActivity implements HelpDetailPresenter.IView {

    public HelpDetailPresenter mPresenter;

    public StatusLayoutManager statusLayoutManager;

    /**
     * Copied from the intent in initView. It stays null when the extra is absent, which hides the
     * online-help button.
     */
    public String serviceUrl;

    /**
     * Id of the article to load, also taken from the intent, and passed unchanged to the
     * presenter.
     */
    public String helpId;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityHelpDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mPresenter = new HelpDetailPresenter(this);
        mPresenter.attach(this, this);
        // Both extras are read before the online-help button's visibility is decided from
        // serviceUrl.
        if (getIntent() != null) {
            serviceUrl = getIntent().getStringExtra("serviceUrl");
            helpId = getIntent().getStringExtra("helpId");
        }
        ((ActivityHelpDetailBinding) viewBinding).toolBar.rightText.setText(R.string.setting_tickets);

        //返回键
        ((ActivityHelpDetailBinding) viewBinding).toolBar.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });
        ((ActivityHelpDetailBinding) viewBinding).helpOnline.setVisibility(TextUtils.isEmpty(serviceUrl) ? View.GONE : View.VISIBLE);
        ((ActivityHelpDetailBinding) viewBinding).helpOnline.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Repeats the empty check, so a click does nothing even if the button were shown
                // with no URL.
                if (TextUtils.isEmpty(serviceUrl)) return;
                if (serviceUrl.startsWith("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(serviceUrl));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(LanguageUtil.getFacebookPageLink(mContext, serviceUrl)));
                    startActivity(intent);
                }

            }
        });
        ((ActivityHelpDetailBinding) viewBinding).helpFeedback.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                FeedBackTypeActivity.start(mContext);
            }
        });

        // Wraps helpContent, so the loading and error states replace the article area, and each
        // child click reloads.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityHelpDetailBinding) viewBinding).helpContent, R.layout.layout_loading, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                loadData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                loadData();
            }

            @Override
            public void onErrorChildClick(View view) {
                loadData();
            }
        });

        ((ActivityHelpDetailBinding) viewBinding).helpWebview.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void loadData() {
        statusLayoutManager.showLoadingLayout();
        // Uses the helpId taken from the intent. A missing extra passes null to the presenter.
        mPresenter.loadQuestionContent(helpId);
    }

    @Override
    public void showQuestionContent(QuestionContentEntity entity) {
        // The HTML is loaded with a null base URL as utf-8 text, so any relative links in it have
        // no base to resolve against.
        statusLayoutManager.showSuccessLayout();
        ((ActivityHelpDetailBinding) viewBinding).helpName.setText(entity.getTitle());
        ((ActivityHelpDetailBinding) viewBinding).helpWebview.loadDataWithBaseURL(null, entity.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void showQuestionContentError(String msg) {
        // On failure, the error layout offers a retry and the presenter's message is toasted.
        statusLayoutManager.showErrorLayout();
        ToastUtils.show(0, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches only a presenter that initView created.
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

}
