/*
 * Sharing helpers. shareApp first confirms through checkApkExist that the target app is installed,
 * then sends it a plain-text ACTION_SEND intent. Other methods copy text to the clipboard and read
 * an invite code, either from an entry name inside the installed APK or from the value stored in
 * SPUtils under SHARE_INVITOR_CODE_KEY. The remaining methods build book share links.
 * saveShareCode and the no-argument getShareCode write and read that same stored value.
 */
package com.evvodex.vixs.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.DeepLinkEntity;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 三方分享工具类
 */
public class ShareUtils {

    //分享
    public static final String SHARE_INVITOR_CODE_KEY = "SHARE_INVITOR_CODE";

    public static final String SHARE_TYPE_READ = "read";
    public static final String SHARE_TYPE_INVITER = "share";

    /**
     * Package names of the target apps; shareApp passes one to setPackage so that the intent
     * resolves only in that app.
     */
    public static final String SHARE_FACEBOOK_URL = "com.facebook.katana";
    public static final String SHARE_WHATS_URL = "com.whatsapp";
    public static final String SHARE_LINE_URL = "jp.naver.line.android";
    public static final String SHARE_ZALO_URL = "com.ralravel.zalo";
    public static final String SHARE_INS_URL = "com.instagram.android";
    public static final String SHARE_MESSENGER_URL = "com.facebook.orca";
    public static final String SHARE_TWITTER_URL = "com.twitter.android";

    public static final String SHARE_PARAMS_INVITER = "invite_code";

    /**
     * Only an installed package gets an invite analytics event and the share intent; otherwise a
     * not-installed toast is shown. Only the Line, WhatsApp and Facebook packages are logged, and
     * any other package is shared without an event.
     */
    public static void shareApp(Activity activity, String packageName, String shareText) {
        if (checkApkExist(activity, packageName)) {
            switch (packageName) {
                case SHARE_LINE_URL:
                    LogEventUtils.traceEventInvitor(activity, "Line");
                    break;
                case SHARE_WHATS_URL:
                    LogEventUtils.traceEventInvitor(activity, "whatsapp");
                    break;
                case SHARE_FACEBOOK_URL:
                    LogEventUtils.traceEventInvitor(activity, "FB");
                    break;
            }
            Intent textIntent = new Intent(Intent.ACTION_SEND);
            textIntent.setType("text/plain");
            textIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            textIntent.setPackage(packageName);
            // If the activity is null or already destroyed, the intent is silently not started and
            // no toast appears.
            if (activity != null && !activity.isDestroyed()) {
                activity.startActivity(textIntent);
            }
        } else {
            ToastUtils.show(activity.getResources().getString(R.string.未安装APP));
        }
    }


    /**
     * Puts the text on the clipboard as plain text after passing it through Uri.parse; returns
     * false only when the clipboard service is unavailable.
     */
    public static boolean copyUrl(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData textCd = ClipData.newPlainText(
                "Label",
                Uri.parse(content).toString()
        );

        if (clipboard != null) {
            clipboard.setPrimaryClip(textCd);
            return true;
        }
        return false;
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, which the catch
     * turns into false, as it does for any other exception.
     */
    public static boolean checkApkExist(Activity cx, String packageName) {
        if (packageName == null)
            return false;
        try {
            ApplicationInfo info = cx.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return info != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Scans the installed APK (sourceDir) as a zip for the first entry whose name starts with
     * META-INF/invite_code and returns the third underscore-separated field of that name. Example:
     * META-INF/invite_code_ABC123 splits into META-INF/invite, code and ABC123, so the result is
     * ABC123.
     */
    public static String getShareCode(Context context) {
        String ret = "";
        String apkPath = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(apkPath);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith("META-INF/invite_code")) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            ret = "";
        } finally {
            // The zip is closed in finally, so it is released whether or not a match was found or
            // reading failed.
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // When nothing matched or an IOException occurred, ret is empty, splits into a single
        // element and leads to an empty return.
        String[] splitArray = ret.split("_");
        if (splitArray.length >= 3) {
            return splitArray[2];
        }
        return "";
    }

    /**
     * 保存邀请码
     */
    public static void saveShareCode(String code) {
        SPUtils.put(SHARE_INVITOR_CODE_KEY, code);
    }

    /**
     * 获取邀请码
     */
    public static String getShareCode() {
        String invitor_code = SPUtils.get(SHARE_INVITOR_CODE_KEY, "");
        return invitor_code;
    }

    /**
     * 获取书籍分享码链接
     */
    public static String getBookShareLink(@Nullable String bookId, boolean before, @NonNull String replaceUrl, @Nullable DeepLinkEntity cloneEntity) {
        // The before flag and cloneEntity do not affect the result; the link comes from
        // LanguageUtil.shareBookUrl using only the book id and replaceUrl.
        return LanguageUtil.shareBookUrl(bookId,replaceUrl);
    }

    /**
     * 获取书籍分享码链接
     */
    public static String getBookShareLink(@Nullable String bookId, boolean before, String replaceUrl) {
        return ShareUtils.getBookShareLink(bookId, before, replaceUrl, null);
    }

    /**
     * 获取邀请码
     */
    public static String getInviteCode() {
        // Returns the invite code of the logged-in user entity, or an empty string when there is
        // no user entity.
        UserEntity userEntity= UserUtils.getUserEntity();
        if (userEntity == null) {
            return "";
        }
        return userEntity.getInvite_code();
    }

    /**
     * Appends a book_id parameter unless the text book_id already appears anywhere in the URL.
     * Example: a=1 with id 7 becomes a=1&book_id=7, and a=1& becomes a=1&book_id=7 without a
     * doubled ampersand; no question mark is ever added.
     */
    public static String getRealBookUrl(String uriUrl, String bookId) {
        if (uriUrl.contains("book_id")) {
            return uriUrl;
        }
        if (uriUrl.endsWith("&")) {
            uriUrl += "book_id=" + bookId;
        } else {
            uriUrl += "&book_id=" + bookId;
        }
        return uriUrl;
    }
}
