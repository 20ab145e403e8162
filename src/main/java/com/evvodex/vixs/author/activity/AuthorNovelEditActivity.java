/*
 * Form screen for creating a new book or editing an existing one. initView attaches a listener
 * class to each row, and those classes read and write the public fields here. loadData fetches the
 * category lists for preference keys 1 and 2 and, when a bookId was passed, the book itself. The
 * presenter's callbacks fill the form, cache categories and store the uploaded cover id, while
 * events on the bus bring back the grade, labels and activity picked on sub-screens. submitNovel
 * checks the fields in a fixed order and sends one map to createBook or updateBook; after success
 * the screen posts NovelInfoEvent and finishes.
 */
package com.evvodex.vixs.author.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.RxBusImpl;
import app.event.Subscribe;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.CategoryEntity;
import com.evvodex.vixs.author.entity.CreateBookEntity;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.author.entity.QueryBookEntity;
import com.evvodex.vixs.author.event.ActiveEvent;
import com.evvodex.vixs.author.event.GradeEvent;
import com.evvodex.vixs.author.event.LabelEvent;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.presenter.AuthorNovelEditPresenter;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityNovelInfoBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.dialog.CategoryDialog;
import com.evvodex.vixs.utils.image.TomPictureSelector;
import com.evvodex.vixs.widget.LabelFlowGroupView;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorNovelEditActivity extends BaseActivity
        implements AuthorNovelEditPresenter.NovelVew {
    public static final int defaultType = 0;
    /**
     * Created in initView before loadData uses it; detached in onDestroy.
     */
    public AuthorNovelEditPresenter presenter;
    /**
     * Empty or null means a new book: initView may overwrite the default with null from
     * getStringExtra, and every check uses TextUtils.isEmpty, which treats null as empty.
     */
    public String bookId = "";
    /**
     * Value sent as book_pic: the book pic from the server when editing, then replaced after an
     * upload by the cover id, not the URL used for display.
     */
    public String coverUrl = "";
    public int updateStatus = 2;// 1连载中，2完结
    /**
     * Its string form is the categoryMap key, for example 2 looks up "2"; submitNovel refuses the
     * value 0.
     */
    public int preference = 1;
    public String categoryId = "";
    public String gradeId = "";
    public String activeId = "";
    /**
     * When this and lockState are both 1, the cover and title are locked; both start at 0, so a
     * new book is never locked.
     */
    public int auditState = 0;
    public int lockState = 0;

    public TomPictureSelector pictureSelector;

    /**
     * Category lists keyed by preference string and filled by showGenres. onDestroy sets it to
     * null, so showGenres and showCategoryDialog check for null first.
     */
    public HashMap categoryMap = new HashMap<>();

    /**
     * One final list updated in place; $7, the label screen intent, the label flow and submitNovel
     * all work on this same object.
     */
    public final ArrayList<NovelLabelEntity.LabelInfo> selectedLabels = new ArrayList<>();


    /**
     * Result listener for the camera flow: the loading dialog is shown once, then each returned
     * media item starts its own cover upload.
     */
    public final OnResultCallbackListener resultCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            AuthorNovelEditActivity.this.showLoadingDialog();
            for (LocalMedia media : result) {
                // The sandbox path is tried first, then the compressed path, then the raw path;
                // for example, an item with no sandbox path but a compressed path uploads the
                // compressed file.
                if (!TextUtils.isEmpty(media.getSandboxPath())) {
                    presenter.uploadCover(new File(media.getSandboxPath()));
                } else if (!TextUtils.isEmpty(media.getCompressPath())) {
                    presenter.uploadCover(new File(media.getCompressPath()));
                } else {
                    presenter.uploadCover(new File(media.getPath()));
                }
            }
        }
    };

    @Override
    public ViewBinding initViewBinding() {
        return ActivityNovelInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        DeepLinkUtil.hasJumped = true;

        presenter = new AuthorNovelEditPresenter(this);
        // The activity is passed both as the view receiving callbacks and as the host, matching
        // the detach in onDestroy.
        presenter.attach(this, this);

        Intent bundle = getIntent();
        // The title shows publish for an empty or missing bookId and edit info otherwise.
        if (bundle != null) {
            bookId = bundle.getStringExtra("bookId");
            if (TextUtils.isEmpty(bookId)) {
                ((ActivityNovelInfoBinding) viewBinding).toolBar.titleView.setText(getResources().getString(R.string.author_publish));
            } else {
                ((ActivityNovelInfoBinding) viewBinding).toolBar.titleView.setText(getResources().getString(R.string.author_edit_info));
            }
        }

        // Created once here; selectImage sets its crop, compress and result engines for the album
        // path.
        pictureSelector = new TomPictureSelector(this);

        ((ActivityNovelInfoBinding) viewBinding).novelAddCoverTips.setText(getString(R.string.author_cover) + " 300X400(px)");

        ((ActivityNovelInfoBinding) viewBinding).toolBar.backView.setOnClickListener(new MultiActionClickListener(this, 7));

        // 封面选择
        ((ActivityNovelInfoBinding) viewBinding).novelAddCover.setOnClickListener(new AuthorNovelEditActivity$1(this));

        // 小说名
        ((ActivityNovelInfoBinding) viewBinding).novelAddName.setOnClickListener(new AuthorNovelEditActivity$2(this));

        // 性别选择
        ((ActivityNovelInfoBinding) viewBinding).novelAddPreLayout.setOnClickListener(new AuthorNovelEditActivity$3(this));

        // 分类选择
        ((ActivityNovelInfoBinding) viewBinding).novelAddCategoryLayout.setOnClickListener(new AuthorNovelEditActivity$4(this));

        // 完结状态
        ((ActivityNovelInfoBinding) viewBinding).novelAddStateLayout.setOnClickListener(new AuthorNovelEditActivity$5(this));

        // 小说分级
        ((ActivityNovelInfoBinding) viewBinding).novelAddGradeLayout.setOnClickListener(new AuthorNovelEditActivity$6(this));

        // 小说标签
        LabelFlowGroupView flowLabels = ((ActivityNovelInfoBinding) viewBinding).novelLabelFlow;
        // Checked and unchecked states use the same resources and selectable is false, so every
        // label looks the same and a tap only reaches the flow listener.
        flowLabels.normalBackground = R.drawable.bg_label_background_res;
        flowLabels.normalTextColor = R.color.author_novel_edit_activity_color;
        flowLabels.selectedBackground = R.drawable.bg_label_background_res;
        flowLabels.selectedTextColor = R.color.author_novel_edit_activity_color;
        flowLabels.selectable = false;
        flowLabels.setOnFlowClickListener(new AuthorNovelEditActivity$7(this));
        ((ActivityNovelInfoBinding) viewBinding).novelAddLabelLayout.setOnClickListener(new AuthorNovelEditActivity$8(this));

        // 小说活动
        ((ActivityNovelInfoBinding) viewBinding).novelAddActiveLayout.setEnabled(TextUtils.isEmpty(bookId));
        ((ActivityNovelInfoBinding) viewBinding).novelAddActiveLayout.setOnClickListener(new AuthorNovelEditActivity$9(this));

        ((ActivityNovelInfoBinding) viewBinding).novelAddSubmit.setOnClickListener(new AuthorNovelEditActivity$10(this));

    }

    @Override
    public void loadData() {
        // 获取分类
        presenter.loadGenres("1");
        // Both keys are loaded at start, so showCategoryDialog can read whichever key matches
        // preference at the moment of the tap.
        presenter.loadGenres("2");

        if (!TextUtils.isEmpty(bookId)) {
            // showBookInfo or onQueryFailed closes this dialog.
            showLoadingDialog();
            presenter.loadBook(bookId);
        }
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof GradeEvent) { // 小说分级
            ((ActivityNovelInfoBinding) viewBinding).novelAddGrade.setText(((GradeEvent) event).gradeName);
            gradeId = ((GradeEvent) event).gradeId;
        } else if (event instanceof LabelEvent) {// 小说标签
            // Clearing first and emptying the flow before addLabels replaces the labels, so a
            // repeated event does not double them.
            selectedLabels.clear();
            selectedLabels.addAll(((LabelEvent) event).labels);
            ((ActivityNovelInfoBinding) viewBinding).novelLabelFlow.setVisibility(selectedLabels.size() > 0 ? View.VISIBLE : View.GONE);
            ((ActivityNovelInfoBinding) viewBinding).novelLabelFlow.removeAllViews();
            ((ActivityNovelInfoBinding) viewBinding).novelLabelFlow.addLabels(selectedLabels);
        } else if (event instanceof ActiveEvent) {// 小说活动
            ((ActivityNovelInfoBinding) viewBinding).novelAddActive.setText(((ActiveEvent) event).activeId);
            ((ActivityNovelInfoBinding) viewBinding).novelAddActive.setVisibility(!TextUtils.isEmpty(((ActiveEvent) event).activeId) ? View.VISIBLE : View.GONE);
            activeId = ((ActiveEvent) event).activeName;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the presenter.
        if (presenter != null) {
            presenter.detach();
        }
        // With the map set to null, later showGenres calls return early and the category dialog
        // shows its not-loaded toast.
        if (categoryMap != null) {
            categoryMap.clear();
            categoryMap = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, whatever the request code (2 or 3 from selectImage); a
        // denial opens the app settings page.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            PackageUtil.openAppSettings(mContext, getPackageName());
        }
    }

    @Override
    public void showBookInfo(QueryBookEntity entity) {
        dismissLoadingDialog();

        // Both values equal to 1 make the title read-only just below and make the cover tap show a
        // toast.
        auditState = entity.getStatus();
        lockState = entity.getSignStatus();

        // 封面
        coverUrl = entity.getBookPic();
        GlideManager.loadRoundedImage(coverUrl, ((ActivityNovelInfoBinding) viewBinding).novelAddCover, 5, R.mipmap.ic_book_detail2_activity);

        // 小说名
        ((ActivityNovelInfoBinding) viewBinding).novelAddName.setText(entity.getBookName());
        // Removing the key listener stops typing but keeps the loaded name on screen.
        if (auditState == 1 && lockState == 1) {// 小说审核锁定
            ((ActivityNovelInfoBinding) viewBinding).novelAddName.setKeyListener(null);
        }

        // 性别
        preference = entity.getPreference();
        ((ActivityNovelInfoBinding) viewBinding).novelAddPre.setText(preference == 1
                ? mContext.getResources().getString(R.string.app_male)
                : mContext.getResources().getString(R.string.app_female));

        // 分类
        categoryId = entity.getCategoryId();
        ((ActivityNovelInfoBinding) viewBinding).novelAddCategory.setText(entity.getCategoryName());

        // 状态「1连载中，2完结」
        updateStatus = entity.getUpdateStatus();
        ((ActivityNovelInfoBinding) viewBinding).novelAddState.setText(updateStatus == 1
                ? mContext.getResources().getString(R.string.update)
                : mContext.getResources().getString(R.string.finished));

        // 小说分级
        gradeId = entity.getContentGradeId();
        ((ActivityNovelInfoBinding) viewBinding).novelAddGrade.setText(entity.getContentGradeName());

        // 小说标签
        selectedLabels.clear();
        // The label list is replaced the same way LabelEvent does it, so loading the book twice
        // leaves no duplicate labels.
        selectedLabels.addAll(entity.getLabels());
        ((ActivityNovelInfoBinding) viewBinding).novelLabelFlow.setVisibility(selectedLabels.size() > 0 ? View.VISIBLE : View.GONE);
        ((ActivityNovelInfoBinding) viewBinding).novelLabelFlow.removeAllViews();
        ((ActivityNovelInfoBinding) viewBinding).novelLabelFlow.addLabels(selectedLabels);

        // 小说活动
        activeId = entity.getActiveId();
        ((ActivityNovelInfoBinding) viewBinding).novelAddActive.setText(entity.getActiveName());
        ((ActivityNovelInfoBinding) viewBinding).novelAddActive.setVisibility(TextUtils.isEmpty(entity.getActiveName()) ? View.GONE : View.VISIBLE);
        ((ActivityNovelInfoBinding) viewBinding).novelAddActiveLayout.setVisibility(!TextUtils.isEmpty(entity.getActiveName()) ? View.VISIBLE : View.GONE);

        // 简介
        ((ActivityNovelInfoBinding) viewBinding).novelAddDesc.setText(entity.getBookDesc());

    }

    @Override
    public void onBookCreated(CreateBookEntity entity) {
        // The bus event goes out before the detail screen opens; finishing afterwards keeps the
        // form off the back stack.
        dismissLoadingDialog();

        // 发送事件通知更新
        ((RxBusImpl) BusManager.getBus()).post(new NovelInfoEvent());

        Intent intent = new Intent(mContext, AuthorNovelDetailActivity.class);
        intent.putExtra("bookId", entity.getBookId());
        mContext.startActivity(intent);

        finish();
    }

    @Override
    public void showGenres(String preference, List<CategoryEntity> list) {
        // Genres that arrive after onDestroy are dropped here.
        if (categoryMap == null) {
            return;
        }
        // The key is the string given to loadGenres, "1" or "2", which showCategoryDialog later
        // reads back as "" + preference.
        categoryMap.put(preference, list);
    }

    @Override
    public void onQueryFailed() {
        dismissLoadingDialog();
        // The screen closes because there is no book to edit.
        ToastUtils.showTextRes(R.string.author_notexist, 0);

        finish();
    }

    @Override
    public void onUpdateSucceeded() {
        dismissLoadingDialog();
        // 发送事件通知更新
        ((RxBusImpl) BusManager.getBus()).post(new NovelInfoEvent());
        // Unlike creation, an update opens no new screen; it only notifies listeners and closes.
        this.finish();
    }

    @Override
    public void onCoverUploadFailed(String result) {
        // The failure text from the presenter is shown as is before the loading dialog closes.
        ToastUtils.showText(0, result);
        dismissLoadingDialog();
    }

    @Override
    public void showCoverUploaded(String url, String coverId) {
        // The id is kept for submission while the URL is used only for display.
        coverUrl = coverId;
        GlideManager.loadRoundedImage(url, ((ActivityNovelInfoBinding) viewBinding).novelAddCover, 5, R.mipmap.ic_book_detail2_activity);
        dismissLoadingDialog();
    }

    /**
     * Looks up the list for the current preference, for example preference 1 reads key "1", and
     * shows it in CategoryDialog, or shows a toast when the map is gone or the list is missing or
     * empty.
     */
    public static void showCategoryDialog(AuthorNovelEditActivity activity) {
        if (activity.categoryMap == null) {
            com.applovin.impl.sdk.ad.f.k(activity.mContext, R.string.author_cat_notexist, 0);
            return;
        }
        List<CategoryEntity> categorys =
                (List<CategoryEntity>) activity.categoryMap.get("" + activity.preference);
        // The list is null when genres for this preference have not arrived yet.
        if (categorys == null || categorys.size() == 0) {
            com.applovin.impl.sdk.ad.f.k(activity.mContext, R.string.author_nocats, 0);
        } else {
            CategoryDialog dialog = new CategoryDialog();
            Bundle bundle = new Bundle();
            // The cast throws at runtime if the presenter returned a List type that is not
            // Serializable.
            bundle.putSerializable("category", (Serializable) categorys);
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), "category");
            dialog.listener = new NovelEditCallback(activity);
        }
    }

    /**
     * Checks in this order: cover, trimmed title, preference, category, grade; the first failure
     * shows a toast and returns. Description, labels and activity are optional.
     */
    public static void submitNovel(AuthorNovelEditActivity activity) {
        if (TextUtils.isEmpty(activity.coverUrl)) {
            ToastUtils.showText(0, activity.getString(R.string.author_cover));
            return;
        }
        if (TextUtils.isEmpty(((ActivityNovelInfoBinding) activity.viewBinding).novelAddName.getText().toString().trim())) {
            ToastUtils.showText(0, String.format(
                    activity.mContext.getResources().getString(R.string.author_error_must_sth_def),
                    activity.mContext.getResources().getString(R.string.author_novel_title)));
            return;
        }
        if (activity.preference == 0) {
            ToastUtils.showText(0, String.format(
                    activity.mContext.getResources().getString(R.string.author_error_must_sth_def),
                    activity.mContext.getResources().getString(R.string.author_select_pref)));
            return;
        }
        if (TextUtils.isEmpty(activity.categoryId)) {
            ToastUtils.showText(0, String.format(
                    activity.mContext.getResources().getString(R.string.author_error_must_sth_def),
                    activity.mContext.getResources().getString(R.string.author_bookcat)));
            return;
        }
        if (TextUtils.isEmpty(activity.gradeId)) {
            ToastUtils.showText(0, String.format(
                    activity.mContext.getResources().getString(R.string.author_error_must_sth_def),
                    activity.mContext.getResources().getString(R.string.author_novel_grade)));
            return;
        }

        // On success, onBookCreated or onUpdateSucceeded closes this dialog.
        activity.showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("book_pic", activity.coverUrl);
        map.put("book_name", ((ActivityNovelInfoBinding) activity.viewBinding).novelAddName.getText().toString().trim());
        map.put("preference", activity.preference + "");
        map.put("category_id", activity.categoryId + "");
        map.put("book_desc", ((ActivityNovelInfoBinding) activity.viewBinding).novelAddDesc.getText().toString());
        map.put("content_grade_id", activity.gradeId);
        map.put("active_id", activity.activeId);
        // Every id is followed by a comma, and the last comma is cut off below: ids 3 and 7 give
        // "3,7," and then "3,7".
        StringBuilder labelStr = new StringBuilder();
        ArrayList<NovelLabelEntity.LabelInfo> labels = activity.selectedLabels;
        for (NovelLabelEntity.LabelInfo label : labels) {
            labelStr.append(label.getId()).append(",");
        }
        // The size check avoids substring(0, -1) on an empty builder; no labels send an empty
        // string.
        map.put("label_ids", labels.size() > 0 ? labelStr.substring(0, labelStr.length() - 1) : "");
        map.put("update_status", "" + activity.updateStatus);
        // book_id goes into the map only on the update path, so a create request never carries it.
        if (TextUtils.isEmpty(activity.bookId)) {
            activity.presenter.createBook(map);
        } else {
            map.put("book_id", activity.bookId);
            activity.presenter.updateBook(map);
        }
    }

    /**
     * These three return mContext and are used by the grade, label and activity row handlers to
     * start their screens.
     */
    public static AppCompatActivity getGradeContext(AuthorNovelEditActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity getLabelContext(AuthorNovelEditActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity getActiveContext(AuthorNovelEditActivity activity) {
        return activity.mContext;
    }

    /**
     * Shows a list dialog with photos first and camera second.
     */
    public void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.select_image_source));
        // The item order, photos then camera, lines up with selectImage, where 0 opens the album
        // and any other value the camera.
        String[] sources = new String[]{
                mContext.getResources().getString(R.string.photos),
                mContext.getResources().getString(R.string.camera)};
        builder.setItems(sources, new DialogClickListener(this, 3));
        builder.create().show();
    }

    /**
     * Static bridge that passes the chosen item index to selectImage.
     */
    public static void openImageSelector(AuthorNovelEditActivity activity, int whichButton) {
        activity.selectImage(whichButton);
    }

    public void selectImage(int whichButton) {
        // Below Android 10 both paths need read storage first; the request uses code 2 and the
        // method returns without opening anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            return;
        }
        if (whichButton == 0) {// 从相册获取
            pictureSelector.openImagePicker();
            // The album path uses TomPictureSelector with the $14 crop engine, a compress engine
            // and $13 for the result.
            pictureSelector.cropEngine = new AuthorNovelEditActivity$14(this);
            pictureSelector.compressEngine = new NovelEditCallback(this);
            pictureSelector.resultListener = new AuthorNovelEditActivity$13(this);
        } else {//  拍照
            // The camera path needs the camera permission, and below Android 10 also storage write.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                // Both camera and write storage are requested under code 3 even if only one is
                // missing.
                ActivityCompat.requestPermissions(mContext,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                return;
            }
            // The camera chain copies the shot into the sandbox, crops it to 3:4, compresses it
            // and then passes the media to resultCallback.
            PictureSelector selector = PictureSelector.create(this);
            PictureSelectionCameraModel model = selector.openCamera(SelectMimeType.ofImage());
            model.setSandboxFileEngine(uriToFileEngine);
            model.setCropEngine(cropFileEngine);
            model.setCompressEngine(compressFileEngine);
            model.forResult(resultCallback);
        }

    }

    /**
     * These three engines are created with the activity and are used only by the camera path in
     * selectImage.
     */
    public final UriToFileTransformEngine uriToFileEngine = new AuthorNovelEditActivity$16();

    public final CropFileEngine cropFileEngine = new AuthorNovelEditActivity$17();

    public final CompressFileEngine compressFileEngine = new AuthorNovelEditActivity$18();

}
