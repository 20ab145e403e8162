/*
 * Routes taps on HomeFragment's user centre settings list by the tapped SettingEntity's jumpType.
 * Most codes start an activity; 1004 opens Facebook through LinkConfig, 1005 opens a FAQ page, and
 * 1003 branches on the fragment's VIP and author flags. Unknown codes do nothing. Every tap first
 * passes through ClickThrottle, and the handler returns without action when isRapidClick returns
 * false.
 */
package app.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.user.session.ClickThrottle;
import app.user.session.LinkConfig;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;
import com.evvodex.vixs.main.activity.SettingActivity;
import com.evvodex.vixs.main.activity.VIPActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.SettingEntity;
import com.evvodex.vixs.task.TaskActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class UserCenterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Proceeds only when ClickThrottle.isRapidClick() returns true; any other tap is dropped
        // before the list item is read.
        if (!ClickThrottle.isRapidClick()) {
            return;
        }
        // The item at the tapped position is cast to SettingEntity, so every entry of this adapter
        // must be one.
        int type = ((SettingEntity) adapter.getData().get(position)).jumpType;

        switch (type) {
            case 1000:// 任务
                fragment.startActivity(new Intent(fragment.activity, TaskActivity.class));
                break;
            case 1001: {// 浏览记录
                Context context = fragment.activity;
                context.startActivity(new Intent(context, ReadHistoryActivity.class));
                break;
            }
            case 1002: {// 邀请好友
                Context context = fragment.activity;
                context.startActivity(new Intent(context, InviteFriendActivity.class));
                break;
            }
            case 11: {// vip
                // The VIP page receives an OrderLocalEntity under LOCAL_ORDER whose channel marks
                // the user centre as the entry point.
                OrderLocalEntity entity = new OrderLocalEntity();
                entity.setChannel("user_center_vip");
                Context context = fragment.activity;
                Intent intent = new Intent(context, VIPActivity.class);
                intent.putExtra("LOCAL_ORDER", entity);
                context.startActivity(intent);
                break;
            }
            case 1003:
                // When isVip is true, LoginActivity opens with fromType "user_center". Otherwise
                // non-authors set pendingLoginCheck and fetch user info again, and authors go to
                // the author centre (or the login first).
                if (fragment.isVip) {
                    fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class)
                            .putExtra("fromType", "user_center"));
                } else {
                    if (!fragment.isAuthor) {
                        // The flag is set before fetchUserInfo is called, so it is already true by
                        // the time any result of that call is handled.
                        fragment.pendingLoginCheck = true;
                        UserCenterItemClickListener.this.fragment.fetchUserInfo();
                    } else {
                        ContentUtil.jumpAuthorCenterOrLogin(fragment.activity);
                    }
                }
                break;
            case 1004:
                LinkConfig.openFacebook(fragment.activity);
                break;
            case 1005: {
                AdvertEntity advertEntity = new AdvertEntity();
                advertEntity.setGoal_type(1);
                advertEntity.setAdvert_name(fragment.getResources().getString(R.plurals.on_item_click_text));
                String language = d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
                // The URL is the web host for the stored language, then home/faq/index.html with
                // that language as lang; with language L and host H it becomes H +
                // "home/faq/index.html?lang=" + L.
                advertEntity.setAdvert_url(LinkConfig.getWebHostUrl(language) + "home/faq/index.html?lang=" + language);
                ContentUtil.jumpAdvert(fragment.activity, advertEntity, null);
                break;
            }
            case 1006: {
                // 点击设置项
                fragment.startActivity(new Intent(fragment.activity, SettingActivity.class));
                break;
            }
            default:
        }
    }

    public UserCenterItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
