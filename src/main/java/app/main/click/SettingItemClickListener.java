package app.main.click;

import android.content.Intent;
import android.view.View;

import app.ui.dialog.RatingDialog;
import app.user.session.LinkConfig;
import app.storage.CacheDirs;
import app.base.BaseApplication;
import d.a0.AppUtils;
import app.tools.build.outline.StringUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.main.activity.SettingActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.main.entity.SettingListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.litepal.LitePal;

import java.io.File;

public final class SettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View ignored, int position) {

        // The item is looked up by position in the adapter's current data, so the position must be
        // inside that list.
        SettingListEntity item = (SettingListEntity) adapter.getData().get(position);

        switch (item.getType()) {
            case 1:
                this.activity.startActivity(new Intent(this.activity.mContext, LanguageActivity.class));
                return;
            case 2:
                // The item's content holds the displayed cache size. When it already reads 0B, the
                // tap deletes nothing, so repeated taps are cheap.
                if (!item.getContent().equals("0B")) {
                    // The novel and comic cache folders are deleted only when they exist.
                    File novelCacheDir = new File(CacheDirs.novelCacheDir);
                    if (novelCacheDir.exists()) {
                        AppUtils.deleteDir(novelCacheDir);
                    }
                    File cartoonCacheDir = new File(CacheDirs.cartoonCacheDir);
                    if (cartoonCacheDir.exists()) {
                        AppUtils.deleteDir(cartoonCacheDir);
                    }

                    // Removes every row from the four LitePal tables holding reading data. A
                    // failure here is only printed, so the displayed size is still reset and the
                    // image cache is still cleared.
                    try {
                        LitePal.deleteAll(JalraFenEntity.class);
                        LitePal.deleteAll(BookRecordBean.class);
                        LitePal.deleteAll(SectionContentBean.class);
                        LitePal.deleteAll(ComicReadBean.class);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // Setting 0B marks the item as cleared and also makes the next tap skip the
                    // deletion.
                    item.setContent("0B");
                    adapter.notifyDataSetChanged();

                    // The image cache is the image_cache folder inside the application's external
                    // cache directory.
                    File imageCacheDir = new File(
                            BaseApplication.instance.getExternalCacheDir().getAbsolutePath() + "/image_cache");
                    if (imageCacheDir.exists()) {
                        AppUtils.deleteDir(imageCacheDir);
                    }
                    StringUtils.showToast(this.activity.mContext, R.string.clear_cache_success, 0);
                    return;
                }
                return;
            case 3:
                AdvertEntity copyrightAdvert = new AdvertEntity();
                copyrightAdvert.setGoal_type(1);
                String language = AppUtils.getString("LOCAL_LANGUAGE",
                        LanguageType.ENGLISH.getLanguage());

                copyrightAdvert.setAdvert_url(
                        LinkConfig.getWebHostUrl(language) + "home/copyright/index.html?lang=" + language);
                ContentUtil.jumpAdvert(this.activity.mContext, copyrightAdvert, null);
                return;
            case 4:
                AdvertEntity privacyAdvert = new AdvertEntity();
                privacyAdvert.setGoal_type(1);
                privacyAdvert.setAdvert_url(LinkConfig.getPrivacyPolicyUrl());
                ContentUtil.jumpAdvert(this.activity.mContext, privacyAdvert, null);
                return;
            case 7:
                // A rating dialog that is still attached is dismissed first, so two never stack.
                // The field is then overwritten with whatever showIfNeeded returns.
                if (this.activity.settingsHelper != null && this.activity.settingsHelper.isAdded()) {
                    this.activity.settingsHelper.dismiss();
                }
                this.activity.settingsHelper = RatingDialog.showIfNeeded(
                        this.activity.getSupportFragmentManager(),
                        true,
                        5);
                return;
        }
    }
}
