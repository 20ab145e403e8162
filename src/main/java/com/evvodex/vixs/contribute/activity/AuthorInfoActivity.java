/*
 * Lets an author view and edit a profile made up of avatar, name, gender, email and introduction.
 * initView fills the screen from a JSON RefreshAuthorInfoEntity passed in the AUTHOR_INFO extra
 * and gives each row its own click listener class. Text edits return through onActivityResult with
 * request code 1011, where editType decides which field, view and entity property are updated. All
 * other activity results and all permission results go to the ImagePicker, whose camera or gallery
 * flow openChoosePhoto starts; showSelectDialog runs a picked file through Luban compression.
 * setLoadingState switches the save control between idle and loading.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.RefreshAuthorInfoEntity;
import com.evvodex.vixs.widget.LoadingLayout;
import com.google.gson.reflect.TypeToken;

import d.a0.AppHelper;

import app.contribute.listener2.AuthorAvatarCompressListener;
import app.contribute.listener2.AuthorAvatarPickerListener;
import app.contribute.listener2.AuthorInfoCropListener;
import app.contribute.listener2.AuthorInfoAvatarDialogListener;
import app.contribute.listener2.AuthorInfoBackListener;
import app.contribute.listener2.AuthorInfoClickListener;
import app.contribute.listener2.AuthorInfoGenderClickListener;
import app.contribute.listener2.AuthorInfoEditClickListener;
import app.contribute.listener2.AuthorInfoDescEditClickListener;
import app.contribute.listener2.AuthorInfoEditListener;
import app.contribute.listener2.AuthorInfoSaveListener;
import f.d.a.l.ImageLoader;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.ProfileDetailBinding;

import top.zibin.luban.Luban;
import com.linchaolong.android.imagepicker.ImagePicker;

public class AuthorInfoActivity extends BaseActivity {

    /**
     * Assigned in the static initializer below and not read anywhere in this file.
     */
    public static final int NO_FLAG;
    /**
     * Empty until initView copies the avatar from the parsed entity; ImageLoader receives this
     * value even when no entity was parsed.
     */
    public String avatarUrl = "";//图片
    public String authorName;//昵称
    /**
     * "1" shows as male, "2" as female, and any other value, including this default "0" or null
     * from the entity, shows as secret.
     */
    public String gender = "0";
    public String authorEmail;
    public String authorDesc;//简介相关信息
    /**
     * Holds the avatar URL as first loaded, so the starting picture is kept even after avatarUrl
     * changes.
     */
    public String originalAvatarUrl = "";//初始头像链接

    /**
     * Selects the branch in onActivityResult: 1 name, 2 email, 3 introduction. It must hold the
     * code for the row that launched the editor before the 1011 result arrives, because any other
     * value updates nothing.
     */
    public int editType;//相关编辑类型
    public ImagePicker imagePicker;

    /**
     * Mirrors each successful text edit through its setters, so it always reflects the latest
     * name, email and introduction.
     */
    public RefreshAuthorInfoEntity authorInfo;//作家上传基本信息

    static {
        NO_FLAG = 0;
    }

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_author_info, null, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that could not be found.
        int missingId = R.id.author_avatar;
        CircleView avatarView = (CircleView) view.findViewById(R.id.author_avatar);
        if (avatarView != null) {
            missingId = R.id.author_email;
            TextView emailView = (TextView) view.findViewById(R.id.author_email);
            if (emailView != null) {
                missingId = R.id.author_email_layout;
                RelativeLayout emailLayout = (RelativeLayout) view.findViewById(R.id.author_email_layout);
                if (emailLayout != null) {
                    missingId = R.id.author_email_title;
                    TextView emailTitle = (TextView) view.findViewById(R.id.author_email_title);
                    if (emailTitle != null) {
                        missingId = R.id.author_summary_arrow;
                        ImageView summaryArrow = (ImageView) view.findViewById(R.id.author_summary_arrow);
                        if (summaryArrow != null) {
                            missingId = R.id.author_name;
                            TextView nameView = (TextView) view.findViewById(R.id.author_name);
                            if (nameView != null) {
                                missingId = R.id.author_name_layout;
                                RelativeLayout nameLayout = (RelativeLayout) view.findViewById(R.id.author_name_layout);
                                if (nameLayout != null) {
                                    missingId = R.id.author_name_title;
                                    TextView nameTitle = (TextView) view.findViewById(R.id.author_name_title);
                                    if (nameTitle != null) {
                                        missingId = R.id.author_sex;
                                        TextView sexView = (TextView) view.findViewById(R.id.author_sex);
                                        if (sexView != null) {
                                            missingId = R.id.author_sex_layout;
                                            RelativeLayout sexLayout = (RelativeLayout) view.findViewById(R.id.author_sex_layout);
                                            if (sexLayout != null) {
                                                missingId = R.id.author_summary;
                                                TextView summaryView = (TextView) view.findViewById(R.id.author_summary);
                                                if (summaryView != null) {
                                                    missingId = R.id.author_summary_layout;
                                                    ConstraintLayout summaryLayout = (ConstraintLayout) view.findViewById(R.id.author_summary_layout);
                                                    if (summaryLayout != null) {
                                                        missingId = R.id.author_summary_title;
                                                        TextView summaryTitle = (TextView) view.findViewById(R.id.author_summary_title);
                                                        if (summaryTitle != null) {
                                                            missingId = R.id.save_container;
                                                            ShadowContainer saveContainer = (ShadowContainer) view.findViewById(R.id.save_container);
                                                            if (saveContainer != null) {
                                                                missingId = R.id.loading_bg;
                                                                View loadingBg = view.findViewById(R.id.loading_bg);
                                                                if (loadingBg != null) {
                                                                    missingId = R.id.loading_layout;
                                                                    LoadingLayout loadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);
                                                                    if (loadingLayout != null) {
                                                                        missingId = R.id.title_bar;
                                                                        View titleView = view.findViewById(R.id.title_bar);
                                                                        if (titleView != null) {
                                                                            CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(titleView);
                                                                            // Every required view was found, so the binding is
                                                                            // built with the root layout and the title bar's own
                                                                            // binding.
                                                                            return new ProfileDetailBinding((ConstraintLayout) view, avatarView,
                                                                                    emailView, emailLayout, emailTitle, summaryArrow, nameView,
                                                                                    nameLayout, nameTitle, sexView, sexLayout, summaryView,
                                                                                    summaryLayout, summaryTitle, saveContainer, loadingBg,
                                                                                    loadingLayout, toolbarBinding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ProfileDetailBinding) viewBinding).included.subtitleView.setText(getString(R.string.author_info));
        ((ProfileDetailBinding) viewBinding).included.imageView.setOnClickListener(new AuthorInfoBackListener(this));

        (imagePicker = new ImagePicker()).setCropImage(true);
        Intent intent = getIntent();
        if (intent != null) {

            String strItem = intent.getStringExtra("AUTHOR_INFO");
            // Gson returns null for a null string, so a missing extra leaves authorInfo null and
            // all fields keep their defaults.
            authorInfo = AppHelper.getGson().fromJson(strItem, new TypeToken<RefreshAuthorInfoEntity>() {
            }.getType());

            if (authorInfo != null) {
                avatarUrl = authorInfo.getAvatar();
                authorName = authorInfo.getName();
                gender = authorInfo.getGender();
                authorEmail = authorInfo.getEmail();
                authorDesc = authorInfo.getDesc();

                originalAvatarUrl = avatarUrl;//初始头像
            }
            // Shows ic_default for the avatar while the image loads or when avatarUrl is empty.
            ImageLoader.load(avatarUrl, ((ProfileDetailBinding) viewBinding).avatar, R.drawable.ic_default); //头像
            ((ProfileDetailBinding) viewBinding).titleText.setText(!TextUtils.isEmpty(authorName) ? authorName : mContext.getResources().getString(R.string.author_info_loading));//昵称
            ((ProfileDetailBinding) viewBinding).descText.setText("1".equals(gender) ? mContext.getResources().getString(R.string.author_info_male) : "2".equals(gender) ? mContext.getResources().getString(R.string.author_info_female) : mContext.getResources().getString(R.string.author_info_secrecy));//性别
            ((ProfileDetailBinding) viewBinding).nameText.setText(!TextUtils.isEmpty(authorEmail) ? authorEmail : mContext.getResources().getString(R.string.author_info_loading));//邮箱
            ((ProfileDetailBinding) viewBinding).actionText.setText(!TextUtils.isEmpty(authorDesc) ? authorDesc : mContext.getResources().getString(R.string.author_info_loading));//简介

            ((ProfileDetailBinding) viewBinding).titleText.setEnabled((TextUtils.isEmpty(authorName)));//可用状态
            ((ProfileDetailBinding) viewBinding).cover.setImageResource(!TextUtils.isEmpty(authorDesc) ? R.drawable.ic_author_info_down : R.drawable.ic_author_info_right);//简介右边
        }

        //编辑头像
        ((ProfileDetailBinding) viewBinding).avatar.setOnClickListener(new AuthorInfoAvatarDialogListener(this));
        //编辑昵称
        ((ProfileDetailBinding) viewBinding).bottomRow.setOnClickListener(new AuthorInfoEditClickListener(this));
        ((ProfileDetailBinding) viewBinding).actionRow.setOnClickListener(new AuthorInfoGenderClickListener(this));
        //编辑邮箱
        ((ProfileDetailBinding) viewBinding).followRow.setOnClickListener(new AuthorInfoEditListener(this));
        //编辑简介
        ((ProfileDetailBinding) viewBinding).infoPanel.setOnClickListener(new AuthorInfoDescEditClickListener(this));

        ((ProfileDetailBinding) viewBinding).loading.setOnClickListener(new AuthorInfoSaveListener(this));
        ((ProfileDetailBinding) viewBinding).divider.setOnClickListener(AuthorInfoClickListener.instance);
    }

    // 压缩所选图片，结果交给 AuthorAvatarCompressListener
    public static void showSelectDialog(AuthorInfoActivity activity, String selectText) {
        // Works on the given file path, so selectText must be a path Luban can read.
        Luban.Builder builder = Luban.with(activity);
        builder.load(selectText);
        // Luban's ignoreBy is in kilobytes: files smaller than 100 KB are returned without
        // compression.
        builder.ignoreBy(100);
        builder.setCompressListener(new AuthorAvatarCompressListener(activity));
        builder.launch();
    }

    // 0 is the camera (author_photo), 1 the photo album, as AuthorInfoAvatarDialogListener lists them
    public void openChoosePhoto(int which) {
        // Any value other than 0 opens the gallery. The camera reports to
        // AuthorAvatarPickerListener and the gallery to AuthorInfoCropListener.
        if (which == 0) {
            imagePicker.startCamera(mContext, new AuthorAvatarPickerListener(this));
        } else {
            imagePicker.startGallery(mContext, new AuthorInfoCropListener(this));
        }
    }

    @Override
    public void loadData() {
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1011 is handled only here and never passed to the picker. A null intent, such as a
        // cancelled editor, changes nothing.
        if (requestCode == 1011) {
            if (data == null) return;
            switch (editType) {
                case 1://昵称
                    // The field is overwritten even when the returned text is empty, while the
                    // view and the entity keep their earlier value.
                    authorName = data.getStringExtra("AUTHOR_EDIT_CONTENT");//昵称
                    if (!TextUtils.isEmpty(authorName)) {
                        ((ProfileDetailBinding) viewBinding).titleText.setText(authorName);
                        authorInfo.setName(authorName);
                    }
                    break;
                case 2://邮件
                    authorEmail = data.getStringExtra("AUTHOR_EDIT_CONTENT");//邮件
                    if (!TextUtils.isEmpty(authorEmail)) {
                        ((ProfileDetailBinding) viewBinding).nameText.setText(authorEmail);
                        authorInfo.setEmail(authorEmail);
                    }
                    break;
                case 3://简介
                    authorDesc = data.getStringExtra("AUTHOR_EDIT_CONTENT");//简介
                    if (!TextUtils.isEmpty(authorDesc)) {
                        ((ProfileDetailBinding) viewBinding).cover.setImageResource(R.drawable.ic_author_info_down);
                        ((ProfileDetailBinding) viewBinding).actionText.setText(authorDesc);
                        authorInfo.setDesc(authorDesc);
                    }
                    break;
            }
        } else {
            // Every other request code belongs to the picker's camera, gallery or crop flows,
            // which call back through the listeners set in openChoosePhoto.
            if (imagePicker != null && mContext != null) {
                imagePicker.onActivityResult(mContext, requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is passed on, so the picker can act on permissions it asked for
        // when starting the camera or gallery.
        imagePicker.onRequestPermissionsResult(mContext, requestCode, permissions, grantResults);
    }

    public final void setLoadingState(boolean isLoad) {
        // true makes the divider visible and starts the loading animation on the save control;
        // false hides the divider with GONE and resets the control.
        if (isLoad) {
            ((ProfileDetailBinding) viewBinding).divider.setVisibility(View.VISIBLE);
            ((ProfileDetailBinding) viewBinding).loading.startLoading();
        } else {
            ((ProfileDetailBinding) viewBinding).divider.setVisibility(View.GONE);
            ((ProfileDetailBinding) viewBinding).loading.resetState();
        }
    }
}
