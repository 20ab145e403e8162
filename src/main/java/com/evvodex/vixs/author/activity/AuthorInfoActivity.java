/*
 * Shows and edits an author's profile: avatar, pen name, gender, e-mail, phone, intro and an edit
 * code. The account record arrives as JSON in the intent extra "AUTHOR_INFO" and fills the views,
 * and later edits are written back into that same object. Save validates the inputs and builds a
 * request map. When the author has no edit code yet and one was typed, the presenter first looks
 * up its name and a confirmation dialog runs the save. An avatar from the album or camera is
 * compressed with Luban and uploaded first, and its URL is kept for the next save. A successful
 * save posts a refresh event with the updated record and closes the screen.
 */
package com.evvodex.vixs.author.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorEditCodeDialog;
import com.evvodex.vixs.author.entity.AuthorAccountInfoEntity;
import com.evvodex.vixs.author.entity.AuthorUploadImageEntity;
import com.evvodex.vixs.author.entity.EditCodeNameEntity;
import com.evvodex.vixs.author.event.RefreshAuthorInfoEvent;
import com.evvodex.vixs.author.presenter.AuthorInfoP;
import com.evvodex.vixs.databinding.ActivityAuthorInfoBinding;
import com.evvodex.vixs.dialog.SexSelectDialog;
import com.evvodex.vixs.utils.image.TomPictureSelector;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class AuthorInfoActivity extends BaseActivity
        implements AuthorInfoP.IView {

    // 选择相册
    public static final int ALBUM_SOURCE = 0;

    /**
     * Created and attached in initView and detached in onDestroy; its results come back through
     * the AuthorInfoP.IView callbacks below.
     */
    public AuthorInfoP presenter;

    /**
     * Serves only the album path; selectPicture replaces its compressEngine and resultListener
     * each time the album is chosen.
     */
    public TomPictureSelector pictureSelector;

    /**
     * Parsed from the intent, then changed by the gender dialog, the avatar upload and the save
     * click; this object is what the refresh event carries.
     */
    public AuthorAccountInfoEntity authorInfo;

    @Override
    public ViewBinding initViewBinding() {
        // Later code casts the inherited viewBinding field back to ActivityAuthorInfoBinding to
        // reach the views.
        ActivityAuthorInfoBinding binding = ActivityAuthorInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityAuthorInfoBinding) viewBinding).toolBarLayout.rightText.setText(getString(R.string.de_string_996));
        ((ActivityAuthorInfoBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(v -> finish());

        // The presenter must exist and be attached before any click handler can send a request
        // through it.
        presenter = new AuthorInfoP(this);
        presenter.attach(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            // The TypeToken gives Gson the target type; when the extra is absent or parses to
            // null, authorInfo stays null and the views below are left unfilled.
            authorInfo = (AuthorAccountInfoEntity) GsonUtil.getGson().fromJson(
                    intent.getStringExtra("AUTHOR_INFO"),
                    new TypeToken<AuthorAccountInfoEntity>() {
                    }.getType());
        }

        if (authorInfo != null) {
            GlideManager.loadImage(authorInfo.getAvatar(), ((ActivityAuthorInfoBinding) viewBinding).avatarView, R.mipmap.ic_author_head);
            ((ActivityAuthorInfoBinding) viewBinding).input4.setText(authorInfo.getPenName());

            // Gender 1 and 2 each have their own label, and every other value, such as 0, falls to
            // the default label.
            switch (authorInfo.getGender()) {
                case 1:
                    ((ActivityAuthorInfoBinding) viewBinding).label1.setText(mContext.getResources().getString(R.string.de_string_1015));
                    break;
                case 2:
                    ((ActivityAuthorInfoBinding) viewBinding).label1.setText(mContext.getResources().getString(R.string.de_string_383));
                    break;
                default:
                    ((ActivityAuthorInfoBinding) viewBinding).label1.setText(mContext.getResources().getString(R.string.de_string_94));
                    break;
            }

            ((ActivityAuthorInfoBinding) viewBinding).input1.setText(authorInfo.getEmail());
            ((ActivityAuthorInfoBinding) viewBinding).input2.setText(authorInfo.getTelephone());
            ((ActivityAuthorInfoBinding) viewBinding).input5.setText(authorInfo.getIntro());
            ((ActivityAuthorInfoBinding) viewBinding).input3.setEnabled(TextUtils.isEmpty(authorInfo.getEditCode()));

            // The edit-code field can be edited only while no code is stored; a stored code C1
            // with name N shows as "C1(N)" and cannot be changed here.
            if (!TextUtils.isEmpty(authorInfo.getEditCode())) {
                ((ActivityAuthorInfoBinding) viewBinding).input3.setText(authorInfo.getEditCode() + "(" + authorInfo.getEditName() + ")");
            } else {
                ((ActivityAuthorInfoBinding) viewBinding).input3.setText("");
            }
        }

        // Built once per screen and bound to this activity for the album picker.
        pictureSelector = new TomPictureSelector(AuthorInfoActivity.this);

        ((ActivityAuthorInfoBinding) viewBinding).input4.setHint(String.format(getString(R.string.de_string_3616), getString(R.string.de_string_3588)));
        ((ActivityAuthorInfoBinding) viewBinding).input1.setHint(String.format(getString(R.string.de_string_3616), getString(R.string.de_string_3623)));
        ((ActivityAuthorInfoBinding) viewBinding).input2.setHint(String.format(getString(R.string.de_string_3616), getString(R.string.de_string_3582)));
        ((ActivityAuthorInfoBinding) viewBinding).input5.setHint(getString(R.string.de_string_n4));
        ((ActivityAuthorInfoBinding) viewBinding).input3.setHint(String.format(getString(R.string.de_string_3616), getString(R.string.de_string_3679)));

        ((ActivityAuthorInfoBinding) viewBinding).avatarView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The dialog's item index decides between album and camera.
                showAvatarSourceDialog();
            }
        });

        ((ActivityAuthorInfoBinding) viewBinding).container1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The dialog gets an empty argument bundle, and its listener is set after show()
                // is called.
                SexSelectDialog sexSelectDialog = new SexSelectDialog();
                Bundle bundle = new Bundle();
                sexSelectDialog.setArguments(bundle);
                sexSelectDialog.show(getSupportFragmentManager(), "sex_select");
                sexSelectDialog.listener = (sex, sexName) -> {
                    // The gender is stored only in authorInfo and reaches the server with the next
                    // save; the label uses the same mapping as initView.
                    authorInfo.setGender(sex);
                    switch (authorInfo.getGender()) {
                        case 1:
                            ((ActivityAuthorInfoBinding) viewBinding).label1.setText(mContext.getResources().getString(R.string.de_string_1015));
                            break;
                        case 2:
                            ((ActivityAuthorInfoBinding) viewBinding).label1.setText(mContext.getResources().getString(R.string.de_string_383));
                            break;
                        default:
                            ((ActivityAuthorInfoBinding) viewBinding).label1.setText(mContext.getResources().getString(R.string.de_string_94));
                            break;
                    }
                };
            }
        });

        ((ActivityAuthorInfoBinding) viewBinding).label2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The pen name is checked without trimming, unlike the e-mail and phone below.
                String penName = ((ActivityAuthorInfoBinding) viewBinding).input4.getText().toString();
                if (TextUtils.isEmpty(penName)) {
                    ToastUtils.show(0, String.format(mContext.getResources().getString(R.string.de_string_3616),
                            mContext.getResources().getString(R.string.de_string_3588)));
                    return;
                }

                String email = ((ActivityAuthorInfoBinding) viewBinding).input1.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.show(0, String.format(mContext.getResources().getString(R.string.de_string_3616),
                            mContext.getResources().getString(R.string.de_string_3623)));
                    return;
                }
                // The format check runs on the trimmed value stored in email.
                if (!StringUtil.isEmail(email)) {
                    ToastUtils.show(0, mContext.getResources().getString(R.string.de_string_3650));
                    return;
                }

                String phone = ((ActivityAuthorInfoBinding) viewBinding).input2.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(0, String.format(mContext.getResources().getString(R.string.de_string_3616),
                            mContext.getResources().getString(R.string.de_string_3582)));
                    return;
                }

                // The intro is optional and sent as typed, even when empty.
                String intro = ((ActivityAuthorInfoBinding) viewBinding).input5.getText().toString();

                // The loading dialog stays up until one of the presenter callbacks dismisses it.
                showLoadingDialog();

                // Gender is sent as text by string concatenation, so 2 becomes "2".
                HashMap map = new HashMap();
                map.put("avatar", authorInfo.getAvatar());
                map.put("pen_name", penName);
                map.put("gender", authorInfo.getGender() + "");
                map.put("email", email);
                map.put("telephone", phone);
                map.put("intro", intro);
                map.put("form_invite_code", authorInfo.getInviteCode());
                // The same texts go into authorInfo, which the refresh event carries once the save
                // succeeds.
                authorInfo.setPenName(penName);
                authorInfo.setEmail(email);
                authorInfo.setTelephone(phone);
                authorInfo.setIntro(intro);

                // With no stored code, the typed code is sent; an empty entry saves at once, and a
                // non-empty one is resolved first so onCodeNameLoaded can ask for confirmation.
                if (TextUtils.isEmpty(authorInfo.getEditCode())) {
                    String editCode = ((ActivityAuthorInfoBinding) viewBinding).input3.getText().toString().trim();
                    map.put("edit_code", editCode);

                    if (editCode.isEmpty()) {
                        presenter.saveSettings(map);
                    } else {
                        presenter.requestCodeName(map, editCode);
                    }
                } else {
                    // An existing code is resent unchanged, since the field is disabled.
                    map.put("edit_code", authorInfo.getEditCode());
                    presenter.saveSettings(map);
                }
            }
        });
    }

    /**
     * Nothing is loaded here; all starting data comes from the intent in initView.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter results from reaching this finished screen.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked; when it was denied, the app's system settings page
        // opens. Request codes 2 and 3 both end here, and a grant does not resume the selection,
        // so the user must choose again.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // 跳转系统设置权限页面
            PackageUtil.openAppSettings(mContext, getPackageName());
        }
    }

    // 拍照结果回调, 上传头像
    public final OnResultCallbackListener<LocalMedia> resultCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Each returned item shows the loading dialog and uploads one file. The sandbox copy
            // is preferred, then the compressed file, then the original path; with no sandbox path
            // but a compressed path, the compressed file is sent.
            for (LocalMedia media : result) {
                showLoadingDialog();

                if (!TextUtils.isEmpty(media.getSandboxPath())) {
                    presenter.uploadAvatar(new File(media.getSandboxPath()));
                } else if (!TextUtils.isEmpty(media.getCompressPath())) {
                    presenter.uploadAvatar(new File(media.getCompressPath()));
                } else {
                    presenter.uploadAvatar(new File(media.getPath()));
                }
            }
        }
    };

    // requestCode 为 ALBUM_SOURCE 时打开相册, 否则打开相机
    public void selectPicture(int requestCode) {
        // Before Android 10 both album and camera need read-storage access; a missing grant
        // requests it with code 2 and stops here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                return;
            }
        }

        if (requestCode == ALBUM_SOURCE) {
            // The compress engine and result listener are assigned right after the picker is
            // opened.
            pictureSelector.openImagePicker();
            pictureSelector.compressEngine = (source, action) -> {
                Luban.Builder luban = Luban.with(AuthorInfoActivity.this);
                luban.load(source);
                // Luban leaves images under 100 KB uncompressed.
                luban.ignoreBy(100);
                luban.setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onSuccess(String path, File file) {
                        action.onCompressed(source, file);
                    }

                    @Override
                    public void onError(String msg, Throwable throwable) {
                        // A failed compression reports a null file, which resultListener then
                        // passes on to the upload.
                        action.onCompressed(source, null);
                    }
                });
                luban.launch();
            };
            // Unlike the camera path, this upload shows no loading dialog, though
            // onUploadSucceeded and onUploadFailed still dismiss it.
            pictureSelector.resultListener = (source1, compressFile) -> {
                presenter.uploadAvatar(compressFile);
            };
        } else {
            // The camera opens only when the camera permission, and before Android 10 also the write
            // permission, is already granted. After granting them through request code 3, the user
            // must choose the camera again.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                // Both permissions are always requested together, even when only one is missing or
                // the device is on Android 10 or later.
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            } else {
                // This local PictureSelector shadows the pictureSelector field, which the camera
                // path does not use.
                PictureSelector pictureSelector = PictureSelector.create(this);
                PictureSelectionCameraModel selectionModel = pictureSelector.openCamera(SelectMimeType.ofImage());
                // The sandbox engine copies the captured image into app storage before
                // compression, and the result ends in resultCallback, which uploads it.
                selectionModel.setSandboxFileEngine(uriToFileEngine);
                selectionModel.setCompressEngine(compressEngine);
                selectionModel.forResult(resultCallback);
            }
        }
    }

    // Uri转File
    public final UriToFileTransformEngine uriToFileEngine = new UriToFileTransformEngine() {
        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            // The copied path is reported under the source path as its key, so the picker can
            // match it to the captured item.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    };

    /**
     * Used only by the camera path. On success it reports the compressed file's absolute path
     * under Luban's path key; on error it reports the message with a null value.
     */
    public final CompressFileEngine compressEngine = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener listener) {
            Luban.Builder luban = Luban.with(context);
            luban.load(source);
            luban.ignoreBy(100);
            luban.setCompressListener(new OnNewCompressListener() {
                @Override
                public void onSuccess(String path, File file) {
                    if (listener != null) {
                        listener.onCallback(path, file.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String msg, Throwable throwable) {
                    if (listener != null) {
                        listener.onCallback(msg, null);
                    }
                }
            });
            luban.launch();
        }
    };

    /**
     * Item 0 is the album, matching ALBUM_SOURCE, and item 1 is the camera; the tapped index goes
     * directly to selectPicture.
     */
    public void showAvatarSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.de_string_xa3));
        String[] items = {mContext.getResources().getString(R.string.de_string_349),
                mContext.getResources().getString(R.string.de_string_2749)};
        builder.setItems(items, (dialog, which) -> selectPicture(which));
        builder.create().show();
    }

    @Override
    public void onUploadSucceeded(AuthorUploadImageEntity entity) {
        dismissLoadingDialog();
        // The new URL is held only in authorInfo and reaches the profile when the user saves;
        // leaving without saving keeps the old avatar on the server.
        authorInfo.setAvatar(entity.getFileUrl());
        GlideManager.loadImage(entity.getFileUrl(), ((ActivityAuthorInfoBinding) viewBinding).avatarView, R.mipmap.ic_author_head);
    }

    @Override
    public void onUploadFailed(String msg) {
        // A failed upload leaves authorInfo's avatar and the shown image as they were.
        dismissLoadingDialog();
        ToastUtils.show(0, msg);
    }

    @Override
    public void onCodeNameFailed(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(0, msg);
    }

    @Override
    public void onCodeNameLoaded(HashMap map, EditCodeNameEntity entity) {
        dismissLoadingDialog();

        String editName = entity.getName();
        String editCode = entity.getEditCode();

        AuthorEditCodeDialog codeDialog = new AuthorEditCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", editName);
        bundle.putString("code", editCode);
        codeDialog.setArguments(bundle);
        codeDialog.show(getSupportFragmentManager(), "AuthorEditCodeDialog");
        // The listener is set after show(), and it shows the loading dialog again because it was
        // dismissed above.
        codeDialog.editListener = () -> {
            showLoadingDialog();
            presenter.saveSettings(map);
        };
    }

    @Override
    public void onSettingsSaved() {
        ToastUtils.show(0, mContext.getResources().getString(R.string.de_string_emqq));
        dismissLoadingDialog();

        RefreshAuthorInfoEvent event = new RefreshAuthorInfoEvent();
        // The event carries authorInfo, into which this screen wrote the avatar, the gender and
        // the saved pen name, e-mail, phone and intro. The edit code went into the request map
        // alone.
        event.authorAccountInfo = authorInfo;
        // The event is posted before finish so that other screens get the new data as this one
        // closes.
        BusManager.getBus().post(event);
        finish();
    }

    @Override
    public void onSettingsFailed() {
        // The screen stays open for another try; authorInfo already holds the edited texts, and
        // the next save click overwrites them again.
        ToastUtils.show(0, mContext.getResources().getString(R.string.de_string_emqp));
        dismissLoadingDialog();
    }
}
