/*
 * Handles the deferred app link that the Facebook SDK delivers, with every saved link tagged with
 * the FACEBOOK source. A link whose path contains "share" stores its invite_code. A
 * readerapp-scheme link is saved as a single-book deep link, and a share-host read URL is saved as
 * a shared-book link. Any non-null link marks the clipboard as checked so DeepLinkManager will not
 * read it, and a null link sends control to the clipboard check.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;

import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.facebook.applinks.AppLinkData;

import d.a0.AppHelper;

public final class DeepLinkHandler implements AppLinkData.CompletionHandler {
    public final DeepLinkCenter center;
    public final Context context;

    public DeepLinkHandler(DeepLinkCenter center, Context context) {
        this.center = center;
        this.context = context;
    }

    @Override
    public final void onDeferredAppLinkDataFetched(AppLinkData it) {
        Context context = this.context;
        String message = "deepLink1 \u76f4\u63a5\u83b7\u53d6 ===    " + it.getTargetUri();
        Uri uri = it.getTargetUri();
        if (uri != null) {
            // The checks run in order, so a share path wins even when the scheme is readerapp.
            if (uri.getPath().contains("share")) {
                AppHelper.putString("SHARE_INVITOR_CODE", uri.getQueryParameter("invite_code"));
            } else if ("readerapp".equalsIgnoreCase(uri.getScheme())) {
                DeepLinkUtil.saveDeepLink(context, DeeplinkSourceEnum.FACEBOOK, uri, SourceEnum.SINGLE_BOOK.getType(), SourceSubEnum.OTHERS.getType());
            } else if (uri.toString().contains("share-host.example/read")) {
                DeepLinkUtil.saveDeepLink(context, DeeplinkSourceEnum.FACEBOOK, uri, SourceEnum.SHARE_BOOK.getType(), SourceSubEnum.OTHERS.getType());
            }
            // 标记已处理
            DeepLinkManager.getInstance().clipboardChecked = Boolean.TRUE;
        } else {
            DeepLinkManager.getInstance().handleClipboard(context);
        }
    }
}
