/*
 * Handles pull-to-refresh, taps on settings-list items and the VIP sign-in result for the
 * personal-center fragment, all acting on the one BookPersonalFragment given at construction. A
 * refresh reloads user info, asks for the VIP day sign and requests the unread message count. The
 * sign request calls back into a new instance of this class, whose onVipSignResult stores the
 * result on the fragment and may show the VIP dialog. Each item tap maps the tapped
 * SettingEntity's jumpType to a screen or action.
 */
package com.evvodex.vixs.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.FeedBackTypeActivity;
import com.evvodex.vixs.main.activity.HelpActivity;
import com.evvodex.vixs.main.activity.MessageCenterActivity;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;
import com.evvodex.vixs.main.activity.SettingActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.SettingEntity;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.utils.JumpHelper;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PersonalFragmentListener implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, UserUtils.VipCallBack {
    public final BookPersonalFragment fragment;

    public PersonalFragmentListener(BookPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BookPersonalFragment fragment = this.fragment;
        fragment.fetchUserInfo(false);
        // A new listener around the same fragment receives the sign result, so the result still
        // lands on this fragment.
        UserUtils.signVipDay(new PersonalFragmentListener(fragment));
        // The read-count response is handled by BookPersonalFragment$9, which is built around the
        // same fragment.
        ViseHttp.a("v3.siteMessage/readNum").f(new BookPersonalFragment$9(fragment));
    }

    @Override
    public void onVipSignResult(String pageName, boolean isSignPending) {
        BookPersonalFragment fragment = this.fragment;
        // Both values are written to the fragment before the visibility checks below, so they are
        // kept even when no dialog is shown now.
        fragment.isLoginChecked = isSignPending;
        fragment.lastUserId = pageName;
        Logger.a("isShowVIPPop=" + isSignPending + ",vipReward" + pageName);
        // The dialog is shown only when the update-window flag is unset (it defaults to false),
        // the fragment is resumed and the fragment is added; the child fragment manager used below
        // belongs to that added fragment.
        if (!SPUtils.getBoolean2("IS_UPDATE_WINDOW_SHOW", false) && fragment.resumed && fragment.isAdded()) {
            Logger.a("2isShowVIPPop=" + isSignPending + ",vipReward" + pageName);
            boolean loginChecked = fragment.isLoginChecked;
            String userId = fragment.lastUserId;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            UserUtils.showVipDialog(childFragmentManager, userId, loginChecked);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookPersonalFragment fragment = this.fragment;
        // A tap that JumpHelper.checkJumpInterval rejects does nothing at all.
        if (JumpHelper.checkJumpInterval()) {
            // The adapter's data list must hold SettingEntity items, because position indexes it
            // directly and the result is cast.
            SettingEntity settingEntity = (SettingEntity) adapter.getData().get(position);
            // A jumpType that matches no case falls through the switch without any effect.
            switch (settingEntity.jumpType) {
                case 1000:
                    fragment.startActivity(new Intent(fragment.activity, TaskActivity.class));
                    break;
                case 1001: {
                    Context context = fragment.activity;
                    context.startActivity(new Intent(context, ReadHistoryActivity.class));
                    break;
                }
                case 1002:
                    WebViewActivity.intoWeb(fragment.activity, "", LanguageUtil.getInvitationUrl());
                    break;
                case 1003:
                    // There are three outcomes: with isLoggedIn set, LoginActivity opens with
                    // source "user_center"; otherwise, with isAuthor set, ContentUtil sends the
                    // user to the author center or to login; otherwise user info is fetched again
                    // with true.
                    if (fragment.isLoggedIn) {
                        LoginActivity.start(fragment.getActivity(), "user_center");
                    } else if (fragment.isAuthor) {
                        ContentUtil.jumpAuthorCenterOrLogin(fragment.activity);
                    } else {
                        fragment.fetchUserInfo(true);
                    }
                    break;
                case 1004:
                    FeedBackTypeActivity.start(fragment.activity);
                    break;
                case 1005: {
                    Context context = fragment.activity;
                    context.startActivity(new Intent(context, HelpActivity.class));
                    break;
                }
                case 1006:
                    fragment.startActivity(new Intent(fragment.activity, SettingActivity.class));
                    break;
                case 1007:
                    // The message center opens with type 2.
                    MessageCenterActivity.startWithType(2, fragment.activity);
                    break;
                case 1008:
                    fragment.startActivity(new Intent(fragment.activity, LanguageActivity.class));
                    break;
            }
        }
    }
}
