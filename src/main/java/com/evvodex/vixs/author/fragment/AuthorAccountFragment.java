/*
 * Author account screen that shows avatar, pen name, author ID, balance and advance payment, with
 * taps and refresh handled by AuthorAccountFragment$1 to $10. Data flows through AuthorAccountP:
 * lazyLoad requests account info and cash methods, and the presenter answers through
 * showAccountInfo, showCashMethod or showLoadError. Loads start on resume, on becoming visible, on
 * login, on pull-to-refresh and on retry, so the same requests can run more than once. The cached
 * accountInfo and cashMethod fields are what the click listeners read.
 */
package com.evvodex.vixs.author.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorAccountInfoEntity;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.evvodex.vixs.author.event.CashOutFinishEvent;
import com.evvodex.vixs.author.event.RefreshAuthorInfoEvent;
import com.evvodex.vixs.author.presenter.AuthorAccountP;
import com.evvodex.vixs.databinding.FragmentAuthorAccountBinding;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.AssetsUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class AuthorAccountFragment extends BaseFragment implements AuthorAccountP.IView {
    /**
     * Created in initView and detached in onDestroy; its results come back through the IView
     * methods below.
     */
    public AuthorAccountP presenter;
    /**
     * Covers authorInfoRefresh; it starts on the loading layout, switches to success when data
     * arrives and to error on failure.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * Last entity shown; null until the first showAccountInfo, which is why the author-info click
     * checks it.
     */
    public AuthorAccountInfoEntity accountInfo;
    /**
     * Set only by showCashMethod; the payouts click treats null or an empty cash account as having
     * no payout account.
     */
    public AuthorCashMethodEntity cashMethod = null;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        return FragmentAuthorAccountBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The presenter must exist before any listener or lazyLoad can run, since all of them call
        // it.
        presenter = new AuthorAccountP(this);
        presenter.attach(this, getActivity());

        ((FragmentAuthorAccountBinding) binding).authorInfo.setOnClickListener(new AuthorAccountFragment$1(this));
        ((FragmentAuthorAccountBinding) binding).authorBalancePayouts.setOnClickListener(new AuthorAccountFragment$2(this));
        ((FragmentAuthorAccountBinding) binding).authorBalanceHelp.setOnClickListener(new AuthorAccountFragment$3(this));
        ((FragmentAuthorAccountBinding) binding).authorBalancePrepaymentHelp.setOnClickListener(new AuthorAccountFragment$4(this));
        ((FragmentAuthorAccountBinding) binding).authorCenterAccount.setOnClickListener(new AuthorAccountFragment$5(this));
        ((FragmentAuthorAccountBinding) binding).authorCenterRecords.setOnClickListener(new AuthorAccountFragment$6(this));
        ((FragmentAuthorAccountBinding) binding).authorCenterMessage.setOnClickListener(new AuthorAccountFragment$7(this));
        ((FragmentAuthorAccountBinding) binding).authorCenterFaq.setOnClickListener(new AuthorAccountFragment$8(this));

        // The status layout wraps the refresh layout with R.layout.constraint_scroll as content;
        // showing loading at once keeps the empty views hidden until the first response.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((FragmentAuthorAccountBinding) binding).authorInfoRefresh, R.layout.constraint_scroll,
            new AuthorAccountFragment$9(this));
        statusLayoutManager.showLoadingLayout();

        SmartRefreshLayout refreshLayout = ((FragmentAuthorAccountBinding) binding).authorInfoRefresh;
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Only pull-down refresh is used; this screen has no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));

        ((FragmentAuthorAccountBinding) binding).authorInfoRefresh.setOnRefreshListener(new AuthorAccountFragment$10(this));
    }

    @Override
    public final void lazyLoad() {
        // The two requests are independent, so account info can be shown while cashMethod is still
        // null.
        presenter.loadAccountInfo();
        presenter.loadCashMethods();
    }

    /**
     * Event-bus subscriber. A RefreshAuthorInfoEvent carries a ready entity that is shown without
     * a request. A login reloads everything, and a finished cash-out reloads only the account
     * info.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshAuthorInfoEvent) {
            RefreshAuthorInfoEvent infoEvent = (RefreshAuthorInfoEvent) event;
            AuthorAccountInfoEntity accountInfo = infoEvent.authorAccountInfo;
            showAccountInfo(accountInfo);

        } else if (event instanceof LoginEvent) {
            lazyLoad();

        } else if (event instanceof CashOutFinishEvent) {
            presenter.loadAccountInfo();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Only becoming visible triggers a load; hiding does nothing.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public final void showAccountInfo(AuthorAccountInfoEntity accountInfo) {
        // Leaves the loading or error layout before the views are filled.
        statusLayoutManager.showSuccessLayout();

        // Cached for the author-info click, which sends it on as JSON.
        this.accountInfo = accountInfo;
        ((FragmentAuthorAccountBinding) binding).authorInfoRefresh.finishRefresh();
        // Falls back to the given mipmap image for the avatar.
        GlideManager.loadImage(accountInfo.getAvatar(), ((FragmentAuthorAccountBinding) binding).authorIcon, R.mipmap.ic_book_detail2_activity_2);
        ((FragmentAuthorAccountBinding) binding).authorName.setText(accountInfo.getPenName());
        ((FragmentAuthorAccountBinding) binding).authorId.setText(String.format(activity.getResources().getString(R.string.author_id_text), accountInfo.getAuthorId()));
        ((FragmentAuthorAccountBinding) binding).authorBalanceNum.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorAccountBinding) binding).authorBalanceNum.setText(NumberUtil.formatAmount(accountInfo.getRemainder()));
        ((FragmentAuthorAccountBinding) binding).authorBalancePrepayment.setText(getString(R.string.advance_text) + "$" + NumberUtil.formatAmount(accountInfo.getAdvancePayment()));
    }

    @Override
    public final void showCashMethod(AuthorCashMethodEntity cashMethod) {
        // Only cached for the payouts click; nothing on screen shows it.
        this.cashMethod = cashMethod;
    }

    @Override
    public final void showLoadError() {
        // An error replaces the whole content; the retry listener switches back to loading and
        // calls lazyLoad.
        statusLayoutManager.showErrorLayout();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to this screen, for example from the withdraw or account screens it opens,
        // fetches fresh data.
        lazyLoad();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter is null if initView never ran, hence the guard.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
