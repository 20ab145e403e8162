/*
 * Reads the text of the first clipboard item and hands any non-empty text to DeepLinkUtil as a
 * clipboard-sourced deep link, while clearClipboard overwrites the clipboard. The singleton holds
 * no state; both operations are static.
 */
package com.evvodex.vixs.channel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;

public class ClipboardLinkManager {
    public static ClipboardLinkManager instance;

    public static void clearClipboard(Context context) {
        // A missing clipboard service skips the work, and any exception from the service is
        // swallowed, so this method does not throw from it.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        if (clipboardManager != null) {
            try {
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                clipboardManager.setText(null);
            } catch (Exception unused) {
            }
        }
    }

    public static ClipboardLinkManager getInstance() {
        if (instance == null) {
            synchronized (ClipboardLinkManager.class) {
                if (instance == null) {
                    instance = new ClipboardLinkManager();
                }
            }
        }
        return instance;
    }

    public static void checkClipboardLink(Context context) {
        String itemText;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        String clipText = null;
        if (clipboardManager != null) {
            try {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // Only the first item is read; an absent or empty clip leaves clipText null.
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt == null) {
                        itemText = null;
                    } else {
                        // coerceToText also turns a URI or intent item into text, so clips that
                        // are not plain text are still checked.
                        CharSequence coerceToText = itemAt.coerceToText(context);
                        itemText = coerceToText != null ? coerceToText.toString() : null;
                    }
                    clipText = itemText;
                }
            } catch (Exception e) {
                // On failure the error is printed and clipText stays null, so no parse follows.
                e.printStackTrace();
            }
        }
        Logger.a("\u526a\u8d34\u677f =" + clipText);
        if (!TextUtils.isEmpty(clipText)) {
            // Unlike the other link sources, this one passes true as the last argument.
            DeepLinkUtil.parseDeepLink(context, DeeplinkSourceEnum.CLIPBOARD, clipText, true);
        }
    }
}
