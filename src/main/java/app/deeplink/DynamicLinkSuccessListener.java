/*
 * Receives the pending Firebase Dynamic Link after a successful lookup and routes it like the
 * Facebook handler, tagging saved links with FIREBASE. A path containing "share" stores the
 * invite_code. A readerapp-scheme link is saved as a single-book deep link, and a share-host read
 * URL as a shared-book one. A found link marks the clipboard checked, and no link makes
 * DeepLinkManager read the clipboard. Nothing happens when activity is null, and the factory given
 * to the constructor is not kept.
 */
package app.deeplink;

import android.app.Activity;
import android.net.Uri;

import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import d.a0.AppHelper;

/**
 * Firebase获取成功的监听器
 */
public class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final Activity activity;

    public DynamicLinkSuccessListener(DynamicLinkFactory dynamicLinkFactory, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        // Any null along the chain from the pending data to the link string leaves deepLink null,
        // which later routes to the clipboard check.
        Uri deepLink = null;
        // 1. 尝试从 pendingDynamicLinkData 获取 link
        if (pendingDynamicLinkData != null) {
            pendingDynamicLinkData.toString();
            DynamicLinkData linkData = pendingDynamicLinkData.a;
            if (linkData != null) {
                String link = linkData.d;
                if (link != null) {
                    deepLink = Uri.parse(link);
                }
            }
        }
        // 2. 检查 activity 是否有效
        if (activity != null) {
            // A non-null link marks the clipboard checked even when no branch matched, so an
            // unrecognized link still stops the clipboard check.
            if (deepLink != null) {
                deepLink.toString();
                //开始解析
                if (deepLink.getPath().contains("share")) {
                    String inviteCode = deepLink.getQueryParameter("invite_code");
                    AppHelper.putString("SHARE_INVITOR_CODE", inviteCode);
                } else {
                    if ("readerapp".equalsIgnoreCase(deepLink.getScheme())) {
                        DeepLinkUtil.saveDeepLink(activity, DeeplinkSourceEnum.FIREBASE, deepLink,
                                SourceEnum.SINGLE_BOOK.getType(),
                                SourceSubEnum.OTHERS.getType());
                    } else if ( deepLink.toString().contains("share-host.example/read") ){
                        DeepLinkUtil.saveDeepLink(activity, DeeplinkSourceEnum.FIREBASE, deepLink,
                                SourceEnum.SHARE_BOOK.getType(),
                                SourceSubEnum.OTHERS.getType());
                    }
                }
                // 标记已处理
                DeepLinkManager.getInstance().clipboardChecked = true;
            } else {
                DeepLinkManager.getInstance().handleClipboard(activity);
            }
        }
    }
}
