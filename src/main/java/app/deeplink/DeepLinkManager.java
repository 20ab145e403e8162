/*
 * Singleton that consumes the stored deep link and the clipboard deep link, each at most once per
 * instance because of its two flags. handleSavedDeepLink loads the DEEPLINK object saved earlier,
 * hands it to DeepLinkUtil only if it was stored under the current LOCAL_LANGUAGE, and then clears
 * it. handleClipboard reads the first clipboard item and either stores an invite code or saves a
 * readerapp or share-host link, then empties the clipboard. The link listeners set
 * clipboardChecked themselves once they have found a link.
 */
package app.deeplink;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.main.entity.DeepLinkEntity;

import d.a0.AppHelper;

public class DeepLinkManager {
    /**
     * Set on the first call of handleSavedDeepLink, so later calls return at once even if nothing
     * was stored.
     */
    public Boolean deepLinkChecked = false;
    /**
     * Set by handleClipboard or by the link listeners, so the clipboard is read at most once.
     */
    public Boolean clipboardChecked = false;
    public static DeepLinkManager instance;

    public static DeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (DeepLinkManager.class) {
                if (instance == null) {
                    instance = new DeepLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 处理保存的deepLink
     */
    public void handleSavedDeepLink(Context context){
        if (deepLinkChecked) return;

        deepLinkChecked = true;

        DeepLinkEntity deepLinkEntity = (DeepLinkEntity) AppHelper.getObject(context, "DEEPLINK");

        if (deepLinkEntity != null) {
            String battery = AppHelper.getString("LOCAL_LANGUAGE", "");
            // On a language mismatch the entity stays saved and is neither handled nor cleared.
            if (!battery.equals(deepLinkEntity.lang)) {
                // saved under another language: skip
            } else {
                DeepLinkUtil.handleDeepLink(context, deepLinkEntity);
                // Clearing the entity after handling keeps the same link from opening again.
                AppHelper.putObject(context, "DEEPLINK", null);
            }
        }
    }

    /**
     * 处理剪切板的deepLink信息
     */
    public void handleClipboard(Context context) {
        if (clipboardChecked) return;
        clipboardChecked = true;

        String clipBoardData = null;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if (item != null) {
                    CharSequence charSequence = item.coerceToText(context);
                    clipBoardData = charSequence != null ? charSequence.toString() : null;
                }
            }
        }

        if (!TextUtils.isEmpty(clipBoardData)) {

            // For "invite_code=[AB12]" the brackets are stripped to give "invite_code=AB12", and
            // splitting on "=" gives two parts, so "AB12" is stored. Text with any extra "="
            // yields more parts and stores nothing.
            if (clipBoardData.contains("invite_code=[")){
                String replace = clipBoardData.replace("[", "").replace("]", "");
                String[] split = replace.split("=");
                if (split != null && split.length == 2) {
                    String code = split[1];
                    AppHelper.putString("SHARE_INVITOR_CODE", code);
                }
            } else {
                Uri uri;
                try {
                    uri = Uri.parse(clipBoardData);
                } catch (Exception e) {
                    uri = null;
                    e.printStackTrace();
                }
                if (uri != null && "readerapp".equalsIgnoreCase(uri.getScheme())) {
                    DeepLinkUtil.saveDeepLink(context, DeeplinkSourceEnum.CLIPBOARD, uri,
                            SourceEnum.SINGLE_BOOK.getType(),
                            SourceSubEnum.OTHERS.getType());
                }else if ( uri.toString().contains("share-host.example/read") ){
                    DeepLinkUtil.saveDeepLink(context, DeeplinkSourceEnum.CLIPBOARD, uri,
                            SourceEnum.SHARE_BOOK.getType(),
                            SourceSubEnum.OTHERS.getType());
                }
            }
        }

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        try {
            if (cm != null) {
                // Re-setting the primary clip and then setting null text empties the clipboard so
                // the same content is not read again, and any exception is swallowed.
                cm.setPrimaryClip(cm.getPrimaryClip());
                cm.setText(null);
            }
        }catch (Exception e){}
    }
}
