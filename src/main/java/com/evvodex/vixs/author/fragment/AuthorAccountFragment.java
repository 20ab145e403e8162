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

/**
 * Author account screen. The presenter fills it through the IView callbacks, and the tap handlers
 * read the last account info and cash method stored here.
 */
public class AuthorAccountFragment extends BaseFragment implements AuthorAccountP.IView {
    public AuthorAccountP presenter;
    public StatusLayoutManager statusLayoutManager;
    /**
     * Stays null until the first showAccountInfo call, and the author-info tap does nothing while
     * it is null.
     */
    public AuthorAccountInfoEntity accountInfo;
    /**
     * Null until the presenter delivers a cash method. The withdraw tap treats null, or an empty
     * cash account, as a reason to show a dialog instead of the withdraw screen.
     */
    public AuthorCashMethodEntity cashMethod = null;

    /**
     * Each required child is looked up in turn. The first one missing ends the chain, and its id
     * is reported in the exception below.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // attachToRoot is false because the caller attaches the returned root, so the container
        // only supplies layout params.
        View view = getLayoutInflater().inflate(2131493150, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131296491;
        ImageView advanceLayout = (ImageView) ViewBindings.findChildViewById(view, 2131296491);
        if (advanceLayout != null) {
            id = 2131296492;
            TextView remainderText = (TextView) ViewBindings.findChildViewById(view, 2131296492);
            if (remainderText != null) {
                id = 2131296493;
                TextView withdrawLayout = (TextView) ViewBindings.findChildViewById(view, 2131296493);
                if (withdrawLayout != null) {
                    id = 2131296494;
                    TextView advanceText = (TextView) ViewBindings.findChildViewById(view, 2131296494);
                    if (advanceText != null) {
                        id = 2131296495;
                        ImageView remainderLayout = (ImageView) ViewBindings.findChildViewById(view, 2131296495);
                        if (remainderLayout != null) {
                            id = 2131296496;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131296496) != null) {
                                id = 2131296523;
                                LinearLayout withdrawAccountLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296523);
                                if (withdrawAccountLayout != null) {
                                    id = 2131296525;
                                    LinearLayout helpLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296525);
                                    if (helpLayout != null) {
                                        id = 2131296526;
                                        LinearLayout messageLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296526);
                                        if (messageLayout != null) {
                                            id = 2131296528;
                                            LinearLayout billLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296528);
                                            if (billLayout != null) {
                                                id = 2131296551;
                                                CircleView avatarCircle = (CircleView) ViewBindings.findChildViewById(view, 2131296551);
                                                if (avatarCircle != null) {
                                                    id = 2131296552;
                                                    TextView authorIdText = (TextView) ViewBindings.findChildViewById(view, 2131296552);
                                                    if (authorIdText != null) {
                                                        id = 2131296560;
                                                        ConstraintLayout authorInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296560);
                                                        if (authorInfoLayout != null) {
                                                            id = 2131296580;
                                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131296580);
                                                            if (refreshLayout != null) {
                                                                id = 2131296591;
                                                                TextView penNameText = (TextView) ViewBindings.findChildViewById(view, 2131296591);
                                                                if (penNameText != null) {
                                                                    id = 2131296610;
                                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296610)
                                                                            != null) {
                                                                        return new FragmentAuthorAccountBinding((LinearLayout) view,
                                                                                advanceLayout, remainderText, withdrawLayout, advanceText, remainderLayout,
                                                                                withdrawAccountLayout, helpLayout, messageLayout, billLayout,
                                                                                avatarCircle, authorIdText, authorInfoLayout, refreshLayout, penNameText);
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
            }
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The presenter is created first because lazyLoad and the retry and refresh handlers all use
     * it.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        presenter = new AuthorAccountP(this);
        presenter.attach(this, getActivity());

        ((FragmentAuthorAccountBinding) binding).authorInfoLayout.setOnClickListener(new AuthorAccountFragment$1(this));
        ((FragmentAuthorAccountBinding) binding).withdrawLayout.setOnClickListener(new AuthorAccountFragment$2(this));
        ((FragmentAuthorAccountBinding) binding).advanceLayout.setOnClickListener(new AuthorAccountFragment$3(this));
        ((FragmentAuthorAccountBinding) binding).remainderLayout.setOnClickListener(new AuthorAccountFragment$4(this));
        ((FragmentAuthorAccountBinding) binding).withdrawAccountLayout.setOnClickListener(new AuthorAccountFragment$5(this));
        ((FragmentAuthorAccountBinding) binding).billLayout.setOnClickListener(new AuthorAccountFragment$6(this));
        ((FragmentAuthorAccountBinding) binding).messageLayout.setOnClickListener(new AuthorAccountFragment$7(this));
        ((FragmentAuthorAccountBinding) binding).helpLayout.setOnClickListener(new AuthorAccountFragment$8(this));

        // The status layout wraps the refresh layout. Any tap on its child views re-runs lazyLoad
        // through the handler in $9.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((FragmentAuthorAccountBinding) binding).refreshLayout, 2131493105,
            new AuthorAccountFragment$9(this));
        statusLayoutManager.showLoadingLayout();

        SmartRefreshLayout refreshLayout = ((FragmentAuthorAccountBinding) binding).refreshLayout;
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));

        ((FragmentAuthorAccountBinding) binding).refreshLayout.setOnRefreshListener(new AuthorAccountFragment$10(this));
    }

    /**
     * Runs from onResume, from a visibility change to visible, from pull-to-refresh, from a login
     * event and from a status retry. One return to the screen can therefore send both requests
     * twice.
     */
    @Override
    public final void lazyLoad() {
        presenter.loadAccountInfo();
        presenter.loadCashMethods();
    }

    /**
     * Event bus entry point. Each event type reloads only what it can change.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshAuthorInfoEvent) {
            RefreshAuthorInfoEvent infoEvent = (RefreshAuthorInfoEvent) event;
            AuthorAccountInfoEntity accountInfo = infoEvent.authorAccountInfo;
            // Uses the info carried by the event without a request. It must be non-null, because
            // showAccountInfo reads it at once.
            showAccountInfo(accountInfo);

        } else if (event instanceof LoginEvent) {
            lazyLoad();

        } else if (event instanceof CashOutFinishEvent) {
            // Only the balance side is reloaded after a cash-out, and the stored cash method is
            // kept.
            presenter.loadAccountInfo();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * accountInfo must be non-null. It replaces the stored copy that the author-info tap
     * serializes. The advance line is the label string, then "$", then the formatted amount. The
     * remainder shows the formatted amount alone.
     */
    @Override
    public final void showAccountInfo(AuthorAccountInfoEntity accountInfo) {
        statusLayoutManager.showSuccessLayout();

        this.accountInfo = accountInfo;
        ((FragmentAuthorAccountBinding) binding).refreshLayout.finishRefresh();
        GlideManager.loadImage(accountInfo.getAvatar(), ((FragmentAuthorAccountBinding) binding).avatarCircle, 2131689934);
        ((FragmentAuthorAccountBinding) binding).penNameText.setText(accountInfo.getPenName());
        ((FragmentAuthorAccountBinding) binding).authorIdText.setText(String.format(activity.getResources().getString(2131887001), accountInfo.getAuthorId()));
        ((FragmentAuthorAccountBinding) binding).remainderText.setTypeface(AssetsUtil.getTypeface(activity));
        ((FragmentAuthorAccountBinding) binding).remainderText.setText(NumberUtil.formatAmount(accountInfo.getRemainder()));
        ((FragmentAuthorAccountBinding) binding).advanceText.setText(getString(2131887186) + "$" + NumberUtil.formatAmount(accountInfo.getAdvancePayment()));
    }

    /**
     * Only stored, not displayed. It is read when the withdraw button is tapped.
     */
    @Override
    public final void showCashMethod(AuthorCashMethodEntity cashMethod) {
        this.cashMethod = cashMethod;
    }

    /**
     * Only the status layout changes, and any account info loaded earlier stays in place.
     */
    @Override
    public final void showLoadError() {
        statusLayoutManager.showErrorLayout();
    }

    /**
     * Reloads on every return, so changes made on the withdraw or author-info screens appear when
     * the user comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public final void onDestroy() {
        // The presenter is null if the fragment is destroyed before initView ran.
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
