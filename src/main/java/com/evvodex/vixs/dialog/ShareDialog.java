/*
 * Shows a bottom sheet of share targets and builds the link that each target shares. showShare
 * stores the book id, base URL, share type and tracking data, sets authorHome, then shows the
 * dialog, so these fields are in place before any tap. onViewCreated wires five views to
 * ShareDialogClickListener with indices 0 to 4. getShareUrl picks the link by shareType: type 1
 * and type 3 append tracking parameters to the stored URL, type 2 returns it unchanged, and any
 * other value builds a language-specific download page URL. reportShareAndDismiss sends a
 * ShareBook event when tracking data is present and always closes the dialog.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.databinding.DialogShareBinding;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserUtils;

import java.util.HashMap;

public class ShareDialog extends DialogFragment {

    public DialogShareBinding binding;
    public FragmentActivity activity;
    public String shareUrl;
    /**
     * Read only by the type 3 branch of getShareUrl; callers must set it directly.
     */
    public String shareAid;
    /**
     * Defaults to 0, which falls to the download-page branch of getShareUrl unless showShare or a
     * caller changes it.
     */
    public int shareType = 0;
    public String bookId;
    /**
     * Only showShare sets this, always to true. It gates tracking in reportShareAndDismiss and
     * picks author_home over writer in type 3 links.
     */
    public boolean authorHome;
    public BookDetailEntity.SensorDataDTO sensorData;

    /**
     * Attaches an empty arguments Bundle and sets no fields, so a dialog made here uses shareType
     * 0 unless fields are set before showing.
     */
    public static ShareDialog createDialog() {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        shareDialog.setArguments(bundle);

        return shareDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater mLayoutInflater = getLayoutInflater();
        binding = DialogShareBinding.inflate(mLayoutInflater);

        return binding.getRoot();
    }

    /**
     * Fields are assigned before show because the commit runs later and the click listeners read
     * them through getShareUrl.
     */
    public void showShare(@NonNull FragmentManager fm, @NonNull String tag, @NonNull String bookId, @NonNull String shareUrl, @NonNull int type, BookDetailEntity.SensorDataDTO sensorDataDTO) {
        this.shareUrl = shareUrl;
        this.bookId = bookId;
        this.shareType = type;
        this.authorHome = true;
        this.sensorData = sensorDataDTO;
        show(fm, tag);
    }

    /**
     * The argument is appended as s_media in types 1 and 3 and is not used by the other branches.
     */
    public String getShareUrl(String type) {
        if (shareType == 1) {
            // The parameters begin with "&", so the stored URL must already contain a query
            // string. s_time is the current millisecond count, so two calls give different links.
            String shareUrl = this.shareUrl + "&s_platform=android&s_from=book_detail&s_media=" + type + "&s_uid="
                    + UserUtils.getCurrentUser().getId() + "&s_time=" + System.currentTimeMillis();

            // 获取默认语言
            final String language = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            // 获取用户信息
            UserEntity user = UserUtils.getCurrentUser();
            String invite_code = user == null ? "" : user.getInvite_code();
            String uid = user == null ? "" : user.getId() + "";
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("lang", language);
            paramsMap.put("invite_code", invite_code);
            paramsMap.put("user_id", uid);
            paramsMap.put("book_id", this.bookId);

            if (shareUrl == null) {
                if (language.equals(LanguageType.INDONESIA.getLanguage())) {
                    shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.bookUrls[0]);
                } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
                    shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.bookUrls[1]);
                } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
                    shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.bookUrls[2]);
                } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
                    shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.bookUrls[3]);
                } else {
                    shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.bookUrls[4]);
                }
            }

            // Returns the stored URL with the book-detail tracking parameters appended.
            return shareUrl;
        }else if (shareType == 2){
            return this.shareUrl;
        }else if (shareType == 3){
            // Example: with authorHome true and type "x", the stored URL gets
            // "&s_platform=android&s_from=author_home&s_media=x&s_uid=" followed by the user id,
            // the time and "&s_aid=" plus shareAid.
            return this.shareUrl + "&s_platform=android&s_from=" + (this.authorHome?"author_home":"writer") + "&s_media=" + type + "&s_uid="
                    + UserUtils.getCurrentUser().getId() + "&s_time=" + System.currentTimeMillis() + "&s_aid=" + shareAid;
        }else{
            // 获取默认语言
            String shareUrl;
            // The saved language falls back to English. A missing user gives empty invite_code and
            // user_id values rather than failing.
            final String language = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            // 获取用户信息
            UserEntity user = UserUtils.getCurrentUser();
            String invite_code = user == null ? "" : user.getInvite_code();
            String uid = user == null ? "" : user.getId() + "";
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("lang", language);
            paramsMap.put("invite_code", invite_code);
            paramsMap.put("user_id", uid);

            // Indices map Indonesia 0, Thailand 1, Vietnam 2, Russian 3, French 5, Spanish 6,
            // Portuguese 7, German 8, Italian 9, Korean 10, Traditional Chinese 11 and Japanese
            // 12. English and any other language use 4, so downloadPageUrls needs at least 13
            // entries. Example: French builds from downloadPageUrls[5] with lang, invite_code and
            // user_id.
            if (language.equals(LanguageType.INDONESIA.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[0]);
            } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[1]);
            } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[2]);
            } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[3]);
            } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[5]);
            } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[6]);
            }else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[7]);
            }else if (language.equals(LanguageType.GERMAN.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[8]);
            }else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[9]);
            }else if (language.equals(LanguageType.KOREAN.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[10]);
            }else if (language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[11]);
            }else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[12]);
            } else {
                shareUrl = LanguageUtil.buildUrlWithParams(paramsMap, LanguageUtil.downloadPageUrls[4]);
            }

            return shareUrl;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 直接添加弹窗并提交事务
        FragmentTransaction ft = manager.beginTransaction();
        // Added directly, as in the other dialogs, and committed with commitAllowingStateLoss so
        // that showing it after the host saved state does not throw.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both null checks are needed because onStart can run without a dialog or window; the
        // sheet is then pinned to the bottom at full width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(params);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured only once the view exists, so it is null before onViewCreated.
        activity = this.getActivity();

        // The index passed with this dialog is how ShareDialogClickListener tells the title,
        // Facebook, LINE, WhatsApp and copy targets apart.
        binding.shareTitleText.setOnClickListener(new ShareDialogClickListener(this, 0));

        binding.include.fbLayout.setOnClickListener(new ShareDialogClickListener(this, 1));

        binding.include.lineLayout.setOnClickListener(new ShareDialogClickListener(this, 2));

        binding.include.whatsLayout.setOnClickListener(new ShareDialogClickListener(this, 3));

        binding.include.copyLayout.setOnClickListener(new ShareDialogClickListener(this, 4));
    }

    public void reportShareAndDismiss(String shareMedia){
        // Tracking needs both flags; a dialog not opened through showShare, or opened with null
        // sensor data, is closed without an event.
        if (authorHome && sensorData != null) {
            String item_type = sensorData.getItemType();
            String item_id = sensorData.getItemId();

            SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("ShareBook");
            // addParam takes the value first and the key second.
            traceBuild.addParam(item_type, "item_type");
            traceBuild.addParam(item_id, "item_id");
            traceBuild.addParam(shareMedia, "share_type");
            traceBuild.track();
        }

        // Runs whether or not an event was sent.
        dismiss();
    }

}
