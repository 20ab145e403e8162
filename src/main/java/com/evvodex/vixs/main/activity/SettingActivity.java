/*
 * Builds a settings screen as a RecyclerView list whose rows each carry an integer type code, and
 * onSettingItemClick switches on that code to open screens, clear caches or show dialogs. initView
 * measures two cache directories, fills the rows and wires the buttons. onResume refreshes isVip
 * and the account button label, and handleAccountClick reads that same flag, so the dialog it
 * picks matches the label shown. The reading-mode value in the adapter comes from the server in
 * loadData, and can later change through ReadModelEvent in update. initViewBinding binds the
 * layout by hand and throws when a required child view is absent.
 */
package com.evvodex.vixs.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.GetRequest;
import com.evvodex.common.utils.FastUtil;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.FileUtils;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.constant.BussConstant;
import com.evvodex.vixs.databinding.ActivitySettingBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.dialog.LoginOutDialog;
import com.evvodex.vixs.dialog.StarScoreDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.adapter.SettingListAdapter;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.main.entity.SettingListEntity;
import com.evvodex.vixs.main.event.ReadModelEvent;
import com.evvodex.vixs.manager.RatingGuideManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;

import org.litepal.LitePal;

public class SettingActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0x00;

    /**
     * Row list and click dispatch; its readModel field is overwritten by both loadData and update
     * before a full notifyDataSetChanged.
     */
    public SettingListAdapter settingAdapter;

    /**
     * Reset from UserUtils.isIdentityVerified on every onResume; a logged-in user with this false
     * sees the logout label and gets the logout dialog.
     */
    public boolean isVip;

    /**
     * Rows in display order, handed to the adapter by replaceData; a row's position is unrelated
     * to its type code.
     */
    public ArrayList<SettingListEntity> settingList;

    /** The rate prompt last opened from the list (SettingItemClickListener), if any. */
    public app.ui.dialog.RatingDialog settingsHelper;

    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivitySettingBinding) viewBinding).toolBar.backIcon.setOnClickListener(v -> finish());

        ((ActivitySettingBinding) viewBinding).toolBar.rightText.setText(this.mContext.getResources().getString(R.string.right_text_7));

        settingAdapter = new SettingListAdapter();
        ((ActivitySettingBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        ((ActivitySettingBinding) viewBinding).recyclerView.setAdapter(settingAdapter);

        String cacheSize;
        // The cache row shows the combined size of the novel and comic cache directories,
        // formatted once when the screen is built.
        try {
            String CATCH_PATH = BussConstant.novelCachePath;
            String comic_catch_path = BussConstant.cartoonCachePath;
            long fileSize = FileUtils.getFileSize(new File(CATCH_PATH)) + FileUtils.getFileSize(new File(comic_catch_path));

            cacheSize = FileUtils.formatFileSize(fileSize);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the row reads "0B", and case 2 treats that exact string as empty, so
            // a tap on the clear-cache row then does nothing.
            cacheSize = "0B";
        }

        settingList = new ArrayList<>();

        // The third argument is the type code switched on in onSettingItemClick; this row's code 0
        // and the version row's code 5 have no case there, so tapping them falls to default and
        // does nothing.
        settingList.add(new SettingListEntity(getString3(R.string.init_view_text_6), "", 0));
        // The language name is computed only here, not in onResume.
        settingList.add(new SettingListEntity(getString3(R.string.init_view_text_3), getLocalLanguage(), 1));

        String readModelString = getString3(R.string.read_model_string);
        settingList.add(new SettingListEntity(readModelString, "", 6));
        String clearCacheString = getString3(R.string.clear_cache_string);
        settingList.add(new SettingListEntity(clearCacheString, cacheSize, 2));

        String copyrightString = getString3(R.string.copyright_string);
        settingList.add(new SettingListEntity(copyrightString, "", 3));
        String agreementString = getString3(R.string.user_agreement);
        settingList.add(new SettingListEntity(agreementString, "", 4));

        String secondAgreementString = getString3(R.string.privacy);
        // Display order and codes differ: privacy (8) is listed before rate (7), and read mode (6)
        // comes second after the language row.
        settingList.add(new SettingListEntity(secondAgreementString, "", 8));
        String rateString = getString3(R.string.rate_string);
        settingList.add(new SettingListEntity(rateString, "", 7));

        // Fills the version string resource with the app's version name, which becomes the row's
        // right-hand content.
        String version = String.format(getString3(R.string.version), FastUtil.getVersionName(BaseApplication.instance));
        String current_version = String.format(getString3(R.string.current_version_2), getString3(R.string.current_version));
        settingList.add(new SettingListEntity(current_version, version, 5));

        // Same list instance is handed over, so setContent on a row in case 2 changes what the
        // adapter shows after notifyDataSetChanged.
        settingAdapter.replaceData(settingList);
        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onSettingItemClick(SettingActivity.this, adapter, position);
            }
        });

        ((ActivitySettingBinding) viewBinding).secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                startActivity(loginIntent);
            }
        });

        ((ActivitySettingBinding) viewBinding).firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAccountClick(SettingActivity.this);
            }
        });

        ((ActivitySettingBinding) viewBinding).logoutTextView.setVisibility(View.GONE);
    }

    /**
     * A settings row tapped: what each row type opens or does.
     */
    public static void onSettingItemClick(SettingActivity activity, BaseQuickAdapter adapter, int position) {
        // The row is read from the adapter's current data at the tapped position, not from
        // settingList.
        SettingListEntity settingListEntity = (SettingListEntity) adapter.getData().get(position);
        switch (settingListEntity.getType()) {
            case 1:
                Intent language = new Intent(activity.mContext, LanguageActivity.class);
                activity.startActivity(language);
                break;
            case 2:
                String cacheSize = settingListEntity.getContent();
                // Exact string match against "0B", the value written by the initView fallback and
                // by the end of this case, so a second tap after clearing skips all deletion.
                if (cacheSize.equals("0B")) {
                    break;
                }

                String CATCH_PATH = BussConstant.novelCachePath;
                File novelCacheDir = new File(CATCH_PATH);
                // Each directory is deleted only if it exists; a missing one is skipped.
                if (novelCacheDir.exists()) {
                    FileUtils.deleteFile(novelCacheDir);
                }

                String comic_catch_path = BussConstant.cartoonCachePath;
                File comicCacheDir = new File(comic_catch_path);
                if (comicCacheDir.exists()) {
                    FileUtils.deleteFile(comicCacheDir);
                }

                // Also empties four LitePal tables of saved reading data; an exception here is
                // only printed so the row still updates below.
                try {
                    LitePal.deleteAll(JalraFenEntity.class);
                    LitePal.deleteAll(BookRecordBean.class);
                    LitePal.deleteAll(SectionContentBean.class);
                    LitePal.deleteAll(ComicReadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The row is set to "0B" and redrawn before the image cache is deleted, so the
                // label changes even if the later deletion fails.
                settingListEntity.setContent("0B");
                adapter.notifyDataSetChanged();

                // Removes the "image_cache" folder under the app's external cache directory.
                File glideCacheFile = new File(BaseApplication.instance.getExternalCacheDir().getAbsolutePath() + "/image_cache");
                if (glideCacheFile.exists()) {
                    FileUtils.deleteFile(glideCacheFile);
                }

                f.k(activity.mContext, R.string.on_item_click_toast_2, Toast.LENGTH_SHORT);

                break;
            case 3:
                AdvertEntity advertEntity = new AdvertEntity();
                advertEntity.setGoal_type(1);

                String languageCode = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
                String baseUrl = LanguageUtil.getWebsiteBaseUrl(languageCode);
                advertEntity.setAdvert_url(baseUrl + "home/copyright/index.html?lang=" + languageCode);

                ContentUtil.jumpAdvert(activity.mContext, advertEntity, null);
                break;
            case 4:
                // Argument 1 is used for the user agreement row (type 4), and 2 for the privacy
                // row (type 8).
                AgreementActivity.start(1, activity.mContext);
                break;
            case 6:
                Intent readModelIntent = new Intent(activity.mContext, ReadModelActivity.class);
                activity.startActivity(readModelIntent);
                break;
            case 7:
                RatingGuideManager.getInstance();
                // The score dialog is shown under the tag "settings".
                StarScoreDialog.showScoreDialog(activity.getSupportFragmentManager(), "settings", true);
                break;
            case 8:
                AgreementActivity.start(2, activity.mContext);
                break;
            default:
                break;
        }
    }

    /**
     * The account button tapped: the logout dialog or the login screen.
     */
    public static void handleAccountClick(SettingActivity activity) {
        // Same test that onResume uses to pick the button label, so it relies on isVip having been
        // refreshed there.
        if (UserUtils.isLoggedIn() && !activity.isVip) {
            LoginOutDialog loginOutDialog = new LoginOutDialog();

            // The dialog gets an empty arguments bundle.
            Bundle bundle = new Bundle();
            loginOutDialog.setArguments(bundle);
            loginOutDialog.show(activity.getSupportFragmentManager(), "out");
            // The listener is set after show() is called.
            loginOutDialog.clickListener = new LoginOutDialog.OnClickListener() {
                @Override
                public void onClick() {
                    // Only the confirm button (index 1) calls this. Saved user info is
                    // cleared before the logout call, and the login screen opens afterward.
                    {
                        UserUtils.saveUserInfo(null);
                        UserUtils.outLogin();

                        Intent loginOutIntent = new Intent(activity.mContext, LoginActivity.class);
                        activity.startActivity(loginOutIntent);
                    }
                }
            };

        } else {
            // Not logged in, or isVip is true: the button just opens the login screen.
            Intent loginIntent = new Intent(activity.mContext, LoginActivity.class);
            activity.startActivity(loginIntent);
        }
    }

    /**
     * Maps the saved language code (English code when none is saved) to a display name; any code
     * matching none of the listed languages, English included, gets get_local_language_text_9.
     */
    private String getLocalLanguage() {
        String language = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        return language.equals(LanguageType.INDONESIA.getLanguage()) ? getString3(R.string.get_local_language_text_2) :
                language.equals(LanguageType.GERMAN.getLanguage()) ? getString3(R.string.get_local_language_text_3) :
                        language.equals(LanguageType.ESPANA.getLanguage()) ? getString3(R.string.get_local_language_text_11) :
                                language.equals(LanguageType.FRANCE.getLanguage()) ? getString3(R.string.get_local_language_text_6) :
                                        language.equals(LanguageType.ITALIAN.getLanguage()) ? getString3(R.string.get_local_language_text_4) :
                                                language.equals(LanguageType.PORTUGAR.getLanguage()) ? getString3(R.string.get_local_language_text_10) :
                                                        language.equals(LanguageType.RUSSIAN.getLanguage()) ? getString3(R.string.get_local_language_text) :
                                                                language.equals(LanguageType.VIETNAM.getLanguage()) ? getString3(R.string.get_local_language_text_12) :
                                                                        language.equals(LanguageType.THAILAND.getLanguage()) ? getString3(R.string.get_local_language_text_7) :
                                                                                language.equals(LanguageType.KOREAN.getLanguage()) ? getString3(R.string.get_local_language_text_13) :
                                                                                        language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage()) ? getString3(R.string.get_local_language_text_8) :
                                                                                                language.equals(LanguageType.JAPANESE.getLanguage()) ? getString3(R.string.get_local_language_text_5) : getString3(R.string.get_local_language_text_9);
    }

    /**
     * Reads strings through mContext's resources, so mContext must be set before initView builds
     * the rows.
     */
    public final String getString3(int p) {
        return mContext.getResources().getString(p);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshed on every resume, so coming back from the login or logout flow updates the
        // label without rebuilding the screen.
        isVip = UserUtils.isIdentityVerified();
        if (UserUtils.isLoggedIn() && !isVip) {
            ((ActivitySettingBinding) viewBinding).firstTextView.setText(mContext.getResources().getString(R.string.first_text_view_2));
        } else {
            ((ActivitySettingBinding) viewBinding).firstTextView.setText(mContext.getResources().getString(R.string.first_text_view));
        }
    }

    @Override
    public final void loadData() {
        // GET to "common/getUserTag"; its data is used as the reading-mode string.
        GetRequest request = new GetRequest("common/getUserTag");

        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onSuccess(BaseTr o) {
                // Only result 1 is applied: the value is saved under READ_MODEL and pushed into
                // the adapter. On any other result or on failure, the adapter keeps its previous
                // readModel.
                if (o.getResult() == 1) {
                    SPUtils.putString("READ_MODEL", (String) o.getData());
                    settingAdapter.readModel = (String) o.getData();
                    settingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Subscribe
    public void update(IEvent event) {
        // Every event reaches this subscriber, because isRegisterEvent returns true; all but
        // ReadModelEvent are ignored.
        if (!(event instanceof ReadModelEvent)) {
            return;
        }

        ReadModelEvent readModelEvent = (ReadModelEvent) event;
        settingAdapter.readModel = readModelEvent.model;
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id always holds the view being looked up, so the exception names the first missing one;
        // if recyclerView9 is absent, the message names recyclerView9.
        int id = R.id.firstTextView2;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView2);
        if (firstTextView != null) {
            id = R.id.secondTextView2;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.secondTextView2);
            if (secondTextView != null) {
                id = R.id.recyclerView9;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView9);
                if (recyclerView != null) {
                    id = R.id.toolbarView;
                    View toolBarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                    if (toolBarView != null) {
                        ToolBarLayoutBinding toolBar = ToolBarLayoutBinding.bind(toolBarView);
                        id = R.id.logoutTextView;
                        TextView logoutTextView = (TextView) ViewBindings.findChildViewById(view, R.id.logoutTextView);
                        if (logoutTextView != null) {
                            // Layout ids map to differently named fields: firstTextView2 becomes
                            // firstTextView and recyclerView9 becomes recyclerView.
                            return new ActivitySettingBinding((LinearLayout) view, firstTextView, secondTextView, recyclerView, toolBar, logoutTextView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
