/*
 * Shows the contract-signing status of one book and sends the author to the next step. Each start
 * shows a loading layout and asks the presenter for the status. The presenter answers through the
 * IView callbacks, where showSignStatus either redirects to the contract edit screen or fills in
 * the image, title, text and action button for that status. Some statuses offer a button that asks
 * for a signing link, which showSignLink opens as a PDF preview or in a web view. The last loaded
 * status is kept so that a change between loads can be posted on the event bus.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.SignLinkEntity;
import com.evvodex.vixs.author.entity.SignStatusEntity;
import com.evvodex.vixs.author.event.ContractStatusEvent;
import com.evvodex.vixs.author.presenter.AuthorContractStatusP;
import com.evvodex.vixs.databinding.ActivityAuthorContractStatusBinding;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.Date;
import java.util.Objects;

public class AuthorContractStatusActivity
        extends BaseActivity<ActivityAuthorContractStatusBinding> implements AuthorContractStatusP.IView {
    public AuthorContractStatusP presenter;
    public StatusLayoutManager statusLayoutManager;
    public String bookId;

    /**
     * Status from the previous load; it is null until the first response, so the first load never
     * posts a change event.
     */
    public SignStatusEntity signStatus;

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an instance already on the back stack and removes
     * the activities above it, instead of stacking a second copy.
     */
    public static void launch(Context context, String bookId) {
        Intent intent = new Intent(context, AuthorContractStatusActivity.class);
        intent.putExtra("bookId", bookId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Created and attached here; loadData, the button handlers and the detach in onDestroy all
        // use this one instance.
        presenter = new AuthorContractStatusP(this);
        presenter.attach(this, this);

        // With no intent, bookId stays null and is passed to the presenter as it is.
        if (getIntent() != null) {
            bookId = getIntent().getStringExtra("bookId");
        }

        viewBinding.toolBar.rightText.setText(R.string.right_text_5);
        viewBinding.toolBar.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public final void onNoDoubleClick() {
                finish();
            }
        });

        // All three retry taps (custom, empty and error) call loadData again, which shows the
        // loading layout and fetches the status again.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(viewBinding.contractStatusRoot, R.layout.constraint_scroll, new OnStatusChildClickListener() {
            @Override
            public final void onCustomerChildClick(View view) {
                loadData();
            }

            @Override
            public final void onEmptyChildClick(View view) {
                loadData();
            }

            @Override
            public final void onErrorChildClick(View view) {
                loadData();
            }
        });
    }

    @Override
    public final ActivityAuthorContractStatusBinding initViewBinding() {
        return ActivityAuthorContractStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        // The loading layout hides the old content or error until a callback switches it to
        // success, error or empty.
        statusLayoutManager.showLoadingLayout();
        presenter.loadSignStatus(bookId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before initView has created the presenter.
        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reloading on every start refreshes the status after returning from the edit screen or
        // web view, which is where a change is detected and broadcast.
        loadData();
    }

    @Override
    public final void showSignLinkError(String errorMsg) {
        // Only the sign-link request shows the loading dialog, so only the sign-link callbacks
        // dismiss it.
        dismissLoadingDialog();
        ToastUtils.show(0, errorMsg);
    }

    @Override
    public final void showSignStatusError(String errorMsg) {
        ToastUtils.show(0, errorMsg);
        // The error layout's retry tap calls loadData.
        statusLayoutManager.showErrorLayout();
    }

    @Override
    public final void showSignStatus(SignStatusEntity signStatus) {
        // Notify listeners when the contract status has changed since the last load
        if (this.signStatus != null && !Objects.equals(this.signStatus.getContractSignStatus(), signStatus.getContractSignStatus())) {
            ((RxBusImpl) BusManager.getBus()).post(new ContractStatusEvent());
        }
        // Stored before the switch, so a status that redirects and finishes is still recorded.
        this.signStatus = signStatus;
        // Codes 0, 4 and 6 redirect to the edit screen. Codes 5 and 2 show a sign-link button.
        // Codes 3 and 7 show a button that opens the edit screen. Code 1 shows a date and no
        // button. Any other code shows the empty layout.
        switch (signStatus.getContractSignStatus()) {
            case 0:
            case 4:
            case 6:
                AuthorContractEditActivity.start(mContext, bookId);
                // Finishing here means pressing back on the edit screen does not return to this
                // one.
                finish();
                break;
            case 5:
                viewBinding.contractStatusIv.setImageResource(R.mipmap.ic_icon_3);
                viewBinding.contractStatusTitle.setText(getResources().getString(R.string.title_3));
                viewBinding.contractStatusContent.setText(getResources().getString(R.string.message_2));
                viewBinding.contractStatusBtn.setVisibility(View.VISIBLE);
                viewBinding.contractStatusBtn.setText(getResources().getString(R.string.submit_btn_2));

                // The listener is replaced on each load, so the button always acts for the latest
                // status.
                viewBinding.contractStatusBtn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public final void onNoDoubleClick() {
                        showLoadingDialog();
                        presenter.loadSignLink(bookId);
                    }
                });

                statusLayoutManager.showSuccessLayout();
                break;
            case 3:
            case 7:
                viewBinding.contractStatusIv.setImageResource(R.mipmap.ic_icon_2);
                viewBinding.contractStatusTitle.setText(getResources().getString(R.string.title_2));
                // Codes 3 and 7 show the server's description, while code 5 uses a fixed string.
                viewBinding.contractStatusContent.setText(signStatus.getContractDesc());
                viewBinding.contractStatusBtn.setVisibility(View.VISIBLE);
                viewBinding.contractStatusBtn.setText(getResources().getString(R.string.submit_btn));

                viewBinding.contractStatusBtn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public final void onNoDoubleClick() {
                        AuthorContractEditActivity.start(mContext, bookId);
                    }
                });

                statusLayoutManager.showSuccessLayout();
                break;
            case 2:
                viewBinding.contractStatusIv.setImageResource(R.mipmap.ic_icon_3);
                viewBinding.contractStatusTitle.setText(getResources().getString(R.string.title));
                viewBinding.contractStatusContent.setText(signStatus.getContractDesc());
                viewBinding.contractStatusBtn.setVisibility(View.VISIBLE);
                viewBinding.contractStatusBtn.setText(getResources().getString(R.string.submit_btn_3));

                viewBinding.contractStatusBtn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public final void onNoDoubleClick() {
                        showLoadingDialog();
                        presenter.loadSignLink(bookId);
                    }
                });

                statusLayoutManager.showSuccessLayout();
                break;
            case 1:
                viewBinding.contractStatusIv.setImageResource(R.mipmap.ic_icon);
                viewBinding.contractStatusTitle.setText(getResources().getString(R.string.title_4));
                // createTime is treated as seconds and multiplied by 1000 to get milliseconds,
                // e.g. 1700000000 becomes 1700000000000. The L suffix keeps the product in long
                // arithmetic.
                viewBinding.contractStatusContent.setText(String.format(getString(R.string.message_3), DateUtil.DATE_FORMAT.format(new Date(signStatus.getCreateTime() * 1000L))));
                // GONE keeps a button shown by an earlier status from staying visible.
                viewBinding.contractStatusBtn.setVisibility(View.GONE);
                statusLayoutManager.showSuccessLayout();
                break;
            default:
                statusLayoutManager.showEmptyLayout();
                break;
        }
    }

    @Override
    public final void showSignLink(SignLinkEntity signLink) {
        dismissLoadingDialog();
        // A null or empty link only shows a toast and opens nothing.
        if (TextUtils.isEmpty(signLink.getLink())){
            ToastUtils.showRes(R.string.show_sign_link_toast, 0);
            return;
        }
        // The check is case-sensitive and looks at the whole string. "a.pdf" opens the PDF
        // preview, while "a.PDF" or "a.pdf?x=1" goes to the web view.
        if (signLink.getLink().endsWith(".pdf")){
            PDFPreviewActivity.start(mContext, getString(R.string.submit_btn_2), signLink.getLink());
        } else {
            WebViewActivity.intoWeb(mContext, "", signLink.getLink(), false);
        }
    }
}
