/*
 * Collects a feedback message, a contact email and optional pictures for one feedback type, then
 * sends them to the server. Pictures live in picEntries, which is shared with the grid adapter and
 * always ends with an empty placeholder entry that the add tile uses. On submit, the fields are
 * validated first. Any picture files are then uploaded, and the returned paths are joined into
 * pic_img for postFeedback. If there are no files, or the upload fails, postFeedback is sent with
 * an empty pic_img. The type can be changed through FeedBackTypeActivity, whose answer comes back
 * in onActivityResult.
 */
package com.evvodex.vixs.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.http.request.UploadRequest;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.databinding.ActivityFeedBackBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.FeedBackAdapter;
import com.evvodex.vixs.main.entity.FeedBackEntity;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.utils.image.ImageCompressEngine;
import com.evvodex.vixs.utils.image.TomPictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    /**
     * Holds the multipart form names and picture files for one submission; it is cleared at the
     * start of each submitFeedback, so files from an earlier attempt are not sent again.
     */
    public final HashMap<String, File> uploadParams = new HashMap<>();

    public FeedBackAdapter adapter;
    public TomPictureSelector mPictureSelector;
    /**
     * Entries with a null file are placeholders; the list is passed to the adapter by replaceData
     * after every change.
     */
    public ArrayList<FeedBackEntity> picEntries;

    public String agreeTypeName = "";
    public int agreeType = 0;

    /**
     * Opens the feedback form for the chosen type; initView reads both extras.
     */
    public static void start(Context context, Integer agreeType, String agreeTypeName) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        // A null type is sent as 0; the "agreeTypename" key must match the one read in initView
        // and onActivityResult.
        intent.putExtra("agreeType", agreeType == null ? 0 : agreeType);
        intent.putExtra("agreeTypename", agreeTypeName);
        context.startActivity(intent);
    }

    @Override
    public final ActivityFeedBackBinding initViewBinding() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the edit that has focus is checked, and the event is always passed on to super, so
        // normal touch handling still runs after the keyboard check.
        if (viewBinding.contentEdit.isFocused()) {
            KeyboardHelper.closeKeyboardOnTouchOutside(viewBinding.contentEdit, ev, mContext);
        } else if (viewBinding.contactEdit.isFocused()) {
            KeyboardHelper.closeKeyboardOnTouchOutside(viewBinding.contactEdit, ev, mContext);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        agreeType = getIntent().getIntExtra("agreeType", 0);
        agreeTypeName = getIntent().getStringExtra("agreeTypename");

        viewBinding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserts the new picture just before the trailing placeholder, e.g. with
                // [placeholder] the position is 0 and the result becomes [picture, placeholder].
                selectPicture(picEntries.size() - 1);
            }
        });

        viewBinding.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, FeedBackHistoryActivity.class));
            }
        });

        viewBinding.countText.setText(agreeTypeName);

        adapter = new FeedBackAdapter();
        viewBinding.imageList.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.imageList.setAdapter(adapter);
        picEntries = new ArrayList<>();
        // Starts with a single placeholder so the grid shows one add tile before any picture is
        // chosen.
        picEntries.add(new FeedBackEntity(null, null));
        adapter.replaceData(picEntries);
        mPictureSelector = new TomPictureSelector(this);

        adapter.picClickListener = new FeedBackAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(int position) {
                // When the list holds three entries, the last one is dropped before picking, so
                // the new picture takes its slot instead of growing the list.
                if (picEntries.size() == 3) {
                    picEntries.remove(picEntries.size() - 1);
                }

                selectPicture(position);
            }

            @Override
            public void onPicRemove(int position) {
                picEntries.remove(position);

                // keep the selected pictures first and a single empty entry after them
                int count = 0;
                Iterator<FeedBackEntity> iterator = picEntries.iterator();
                while (iterator.hasNext()) {
                    FeedBackEntity entity = iterator.next();
                    if (entity.getPicUrl() != null) {
                        count++;
                    } else {
                        iterator.remove();
                    }
                }
                // After stripping, count equals the number of pictures, so the placeholder goes at
                // the end. For example, removing index 0 from [p1, p2, empty] gives [p2, empty],
                // stripping gives [p2] with count 1, and the placeholder is re-added at index 1.
                picEntries.add(count, new FeedBackEntity(null, null));
                adapter.replaceData(picEntries);
            }
        };

        viewBinding.uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toTypeIntent = new Intent(mContext, FeedBackTypeActivity.class);
                toTypeIntent.putExtra("isFromFeedBack", true);
                // Request code 111 is the only code that onActivityResult handles.
                mContext.startActivityForResult(toTypeIntent, 111);
            }
        });

        viewBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });

        KeyboardHelper.openKeyboard(viewBinding.contentEdit);

        // The content is limited to 500 characters with emoji filtered out; the contact field only
        // filters emoji, because its format is checked on submit.
        viewBinding.contentEdit.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter(), new InputFilter.LengthFilter(500)});
        viewBinding.contactEdit.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter()});
    }

    /**
     * Below Android Q, a missing read permission triggers a request and returns without opening
     * the picker, so the user has to tap again after granting it.
     */
    public final void selectPicture(final int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // no storage permission is requested from Android Q on
        } else {

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 2);
                return;
            }
        }

        mPictureSelector.openImagePicker();
        // The engine and listener are replaced on every call, so a result is inserted at the
        // position captured by the latest call.
        mPictureSelector.compressEngine = new ImageCompressEngine() {
            @Override
            public void compress(Uri inputUri, TomPictureSelector.CompressAction action) {

                Luban.Builder builder = Luban.with(FeedBackActivity.this);
                builder.load(inputUri);
                // Luban skips compressing images smaller than 100 KB.
                builder.ignoreBy(100);
                builder.setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onSuccess(String s, File file) {
                        action.onCompressed(inputUri, file);
                    }

                    @Override
                    public void onError(String errorMessage, Throwable throwable) {
                        // A compression failure is still reported to the selector, with a null
                        // file instead of a compressed one.
                        action.onCompressed(inputUri, null);
                    }
                });
                builder.launch();


            }
        };
        mPictureSelector.resultListener = new TomPictureSelector.OnResultCallbackListener() {
            @Override
            public void onResult(Uri fullURI, File imgFile) {
                // The insert shifts the placeholder and any later entries one place to the right.
                picEntries.add(position, new FeedBackEntity(fullURI, imgFile));

                adapter.replaceData(picEntries);
            }
        };
    }

    public final void submitFeedback() {
        // Checks run in order (content, contact, email format), and only the first failure is
        // shown as a toast.
        if (TextUtils.isEmpty(viewBinding.contentEdit.getText())) {
            ToastUtils.init(mContext).show(R.string.feedback_tip0, Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(viewBinding.contactEdit.getText())) {
            ToastUtils.init(mContext).show(R.string.feedback_tip5, Toast.LENGTH_SHORT);
            return;
        }

        if (!StringUtil.isEmail(viewBinding.contactEdit.getText() + "")) {
            ToastUtils.init(mContext).show(R.string.mine_tip9, Toast.LENGTH_SHORT);
            return;
        }

        uploadParams.clear();
        for (int i = 0; i < picEntries.size(); i++) {
            if (picEntries.get(i).getPicUrl() != null) {
                // Keys use the list index, so placeholders leave gaps; for example [p1, empty]
                // yields only "file[0]".
                uploadParams.put("file[" + i + "]", picEntries.get(i).getPicUrl());
            }
        }

        showLoadingDialog();
        // Disabling the submit text blocks a second submission while the requests run;
        // postFeedback turns it back on when the send fails.
        viewBinding.titleText.setEnabled(false);

        // upload files
        if (uploadParams.size() == 0) {
            postFeedback(viewBinding.contentEdit.getText() + "", viewBinding.contactEdit.getText() + "", "");
        } else {
            UploadRequest request = ViseHttp.upload("common/imageUnload");
            for (Map.Entry<String, File> map : uploadParams.entrySet()) {
                String filename = map.getKey();
                File file = map.getValue();
                request.addFile(file, filename);
            }
            request.execute(new ACallback<BaseTr<List<String>>>() {
                @Override
                public void onFail(int errCode, String errMsg) {

                    // If the upload fails, the feedback is still sent, just without pictures.
                    postFeedback(viewBinding.contentEdit.getText() + "", viewBinding.contactEdit.getText() + "", "");
                }

                @Override
                public void onSuccess(BaseTr<List<String>> response) {
                    if (response.getResult() == 1 && response.getData() != null && response.getData().size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String item : response.getData()) {
                            sb.append(item);
                            // Every path is followed by a separator, so ["a", "b"] becomes "a|b|".
                            sb.append("|");
                        }

                        postFeedback(viewBinding.contentEdit.getText() + "", viewBinding.contactEdit.getText() + "", sb.toString());
                    } else {
                        // A non-success result or an empty path list is treated like a failed
                        // upload.
                        postFeedback(viewBinding.contentEdit.getText() + "", viewBinding.contactEdit.getText() + "", "");
                    }
                }
            });
        }
    }


    // submit to server
    public final void postFeedback(String content, String email, String pic_img) {

        // Content and email go in through the dispatcher helper; pic_img may be an empty string,
        // and the type is sent as text.
        PostRequest postRequest = ListenerDispatcher.buildPostRequest("agree/addAgree", "content", content, "email", email);
        postRequest.addParam("pic_img", pic_img);
        postRequest.addParam("agree_type", agreeType + "");
        postRequest.execute(new ACallback<BaseTr<String>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(R.string.feedback_tip1, Toast.LENGTH_SHORT);

                dismissLoadingDialog();
                viewBinding.titleText.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseTr<String> response) {
                int result = response.getResult();

                if (result == 1) {
                    // success
                    ToastUtils.show(R.string.feedback_tip2, Toast.LENGTH_SHORT);
                    // On success the form closes, so the submit text stays disabled.
                    finish();
                } else {
                    // failed
                    ToastUtils.show(R.string.feedback_tip1, Toast.LENGTH_SHORT);
                    viewBinding.titleText.setEnabled(true);
                }

                // The dialog is dismissed on both branches of a server reply.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, for any request code; a denial sends the user to the
        // app's settings page.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            PackageUtil.openAppSettings(mContext, getPackageName());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1000 marks a type chosen in FeedBackTypeActivity; only then are the stored
        // type and the label shown to the user replaced.
        if (requestCode == 111 && resultCode == 1000) {
            agreeType = data.getIntExtra("agreeType", 0);
            agreeTypeName = data.getStringExtra("agreeTypename");
            viewBinding.countText.setText(agreeTypeName);
        }
    }
}
