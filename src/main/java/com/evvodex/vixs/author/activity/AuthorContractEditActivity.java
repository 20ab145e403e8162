/*
 * Collects and submits the contract details for one book, after first filling the form from the
 * stored sign-up info. loadData asks the presenter for the country list and the saved info;
 * showSignInfo copies that info into both the fields and the views. Dialogs and pickers write
 * their choices straight into the fields: contract type, country code, book state, and the
 * uploaded ID image URLs. submitContract reads the text inputs back into the same fields and
 * validates them in a fixed order. It then sends one parameter map, and on success posts a status
 * event, opens the status screen and closes.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorExplanationDialog;
import com.evvodex.vixs.author.dialog.ContractTypeDialog;
import com.evvodex.vixs.author.dialog.CountryChooseDialog;
import com.evvodex.vixs.author.entity.AuthorUploadImageEntity;
import com.evvodex.vixs.author.entity.CountryEntity;
import com.evvodex.vixs.author.entity.SignContractInfoEntity;
import com.evvodex.vixs.author.event.ContractStatusEvent;
import com.evvodex.vixs.author.presenter.AuthorContractEditP;
import com.evvodex.vixs.databinding.ActivityAuthorContractEditBinding;
import com.evvodex.vixs.dialog.StateDialog;
import com.evvodex.vixs.utils.image.ImageCompressEngine;
import com.evvodex.vixs.utils.image.TomPictureSelector;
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
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Both the views and the public fields hold the form state. The fields are what gets submitted, so
 * any value set only on a view, and not in its field, is not sent.
 */
public class AuthorContractEditActivity extends BaseActivity implements AuthorContractEditP.IView {
    public AuthorContractEditP presenter;
    /**
     * This final list is cleared and refilled in place by showCountryList. The same instance is
     * handed to the country dialog, and an empty list means the countries have not loaded yet.
     */
    public final ArrayList<CountryEntity> countryList = new ArrayList<>();
    public String bookId = "";
    /**
     * 1 selects the label1 text; any other value selects label1_2, both here and in showSignInfo.
     */
    public int contractType = 1;
    public String realName = "";
    /**
     * 0 means no valid age. submitContract stores 0 when parsing fails and then rejects it.
     */
    public int age = 0;
    public String penName = "";
    public String country = "";
    public String address = "";
    public String email = "";
    /**
     * No input on this screen edits mobile. It carries the value from showSignInfo, or an empty
     * string, into the submitted map.
     */
    public String mobile = "";
    public String cardNum = "";
    /**
     * These hold the uploaded image URLs, not local files. They are set by showSignInfo or
     * onImageUploaded, and submitContract requires both to be non-empty.
     */
    public String idCardFront = "";
    public String idCardReverse = "";
    public String title = "";
    public long wordNum = 0;
    /**
     * The code from StateDialog. showSignInfo maps 1 and 2 to their own labels and any other value
     * to label6_2.
     */
    public int bookStatus = 0;
    public String novelLink = "";
    public String outline = "";
    /**
     * Album picks go through this selector. Camera captures use PictureSelector directly, along
     * with the two engines declared below.
     */
    public TomPictureSelector pictureSelector;

    /**
     * Only the book id is passed. initView reads it back under the same "bookId" key.
     */
    public static void start(Context context, String bookId) {
        Intent starter = new Intent(context, AuthorContractEditActivity.class);
        starter.putExtra("bookId", bookId);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // If the extra is absent, getStringExtra returns null, and that null replaces the empty
        // default.
        if (getIntent() != null) {
            bookId = getIntent().getStringExtra("bookId");
        }

        // The presenter is attached here and detached in onDestroy, so its callbacks to this view
        // are bracketed by the activity's lifetime.
        presenter = new AuthorContractEditP(this);
        presenter.attach(this, this);

        pictureSelector = new TomPictureSelector(this);

        ((ActivityAuthorContractEditBinding) viewBinding).icon1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).label3.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AuthorExplanationDialog dialog = AuthorExplanationDialog.newInstance(getString(R.string.dialog));
                dialog.show(getSupportFragmentManager(), "author_explanation_dialog");
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).container3.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // No arguments are passed, so the dialog does not learn the current type. The
                // chosen type is written to the field, and the label is refreshed with the same
                // 1-or-other rule used in showSignInfo.
                ContractTypeDialog dialog = new ContractTypeDialog();
                Bundle bundle = new Bundle();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "contract_type_dialog");
                dialog.listener = new ContractTypeDialog.OnClickListener() {
                    @Override
                    public void onContractTypeSelected(int contractType) {
                        AuthorContractEditActivity.this.contractType = contractType;
                        ((ActivityAuthorContractEditBinding) viewBinding).label1.setText(getResources().getString(AuthorContractEditActivity.this.contractType == 1 ? R.string.label1 : R.string.label1_2));
                    }
                };
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).container4.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The dialog opens only once countries are loaded. Until then, a tap just requests
                // the list again, and the user must tap once more after showCountryList has filled
                // it.
                if (!countryList.isEmpty()) {
                    String code = AuthorContractEditActivity.this.country;
                    CountryChooseDialog dialog = new CountryChooseDialog();
                    Bundle bundle = new Bundle();
                    // The current country code is passed so the dialog can mark the selection. The
                    // callback then stores the new code in the field and shows only the name.
                    bundle.putString("code", code);
                    bundle.putSerializable("countryList", countryList);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "country_choose_dialog");
                    dialog.listener = new CountryChooseDialog.OnClickListener() {
                        @Override
                        public void onCountrySelected(String code, String name) {
                            AuthorContractEditActivity.this.country = code;
                            ((ActivityAuthorContractEditBinding) viewBinding).label2.setText(name);
                        }
                    };
                } else {
                    presenter.loadCountryList();
                }
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).container2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Item 0 of the list leads to the album and item 1 to the camera, through the
                // `which` index in pickImage. This container uploads as "front", which lands in
                // idCardFront and image2.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(mContext.getResources().getString(R.string.builder));
                builder.setItems(new String[]{mContext.getResources().getString(R.string.on_no_double_click_text), mContext.getResources().getString(R.string.on_no_double_click_text_7)}, (dialog, which) -> pickImage(which, "front"));
                builder.create().show();
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).container1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Same chooser as above, but tagged "back", so the result goes to idCardReverse
                // and image1.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(mContext.getResources().getString(R.string.builder));
                builder.setItems(new String[]{mContext.getResources().getString(R.string.on_no_double_click_text), mContext.getResources().getString(R.string.on_no_double_click_text_7)}, (dialog, which) -> pickImage(which, "back"));
                builder.create().show();
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).label6.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                StateDialog dialog = new StateDialog();
                Bundle bundle = new Bundle();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "state");
                // The selected code goes into bookStatus and the name replaces the text of the
                // same label6 view that was tapped.
                dialog.listener = new StateDialog.OnClickListener() {
                    @Override
                    public void onStateSelected(int code, String name) {
                        AuthorContractEditActivity.this.bookStatus = code;
                        ((ActivityAuthorContractEditBinding) viewBinding).label6.setText(name);
                    }
                };
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).input6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The count is taken after trimming, so "  ab " shows 2. The Editable argument is
            // ignored, and the text is read back from input6.
            @Override
            public void afterTextChanged(Editable text) {
                // Counts the outline length and shows it
                int length = ((ActivityAuthorContractEditBinding) viewBinding).input6.getText().toString().trim().length();
                ((ActivityAuthorContractEditBinding) viewBinding).label5.setText(String.valueOf(length));
            }
        });

        ((ActivityAuthorContractEditBinding) viewBinding).label8.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                submitContract();
            }
        });

    }

    /**
     * Each check stops at the first failure with one toast built from the
     * on_no_double_click_text_13 format and a field label. Fields checked before the failure keep
     * their newly read values.
     */
    private void submitContract() {
        // Values are stored untrimmed. TextUtils.isEmpty only rejects zero-length text, so a name
        // made only of spaces passes.
        realName = ((ActivityAuthorContractEditBinding) viewBinding).input8.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_8)));
            return;
        }

        // Trimmed text is parsed. "25 " gives 25, while "" or "abc" throws and falls back to 0,
        // which the next check rejects. Any nonzero integer is accepted.
        try {
            age = Integer.valueOf(((ActivityAuthorContractEditBinding) viewBinding).input2.getText().toString().trim());
        } catch (Exception e) {
            age = 0;
        }
        if (age == 0) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_4)));
            return;
        }

        penName = ((ActivityAuthorContractEditBinding) viewBinding).label7.getText().toString();
        if (TextUtils.isEmpty(penName)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_9)));
            return;
        }

        // The country is not read from a view. It is only set by showSignInfo or the country
        // dialog, so it stays empty until one of them runs.
        if (TextUtils.isEmpty(country)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_3)));
            return;
        }

        cardNum = ((ActivityAuthorContractEditBinding) viewBinding).input3.getText().toString();
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_10)));
            return;
        }

        address = ((ActivityAuthorContractEditBinding) viewBinding).input1.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_6)));
            return;
        }

        email = ((ActivityAuthorContractEditBinding) viewBinding).input4.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_7)));
            return;
        }
        if (!StringUtil.isEmail(StringUtils.removeWhitespace(((ActivityAuthorContractEditBinding) viewBinding).input4.getText().toString()))) {
            com.applovin.impl.sdk.ad.f.k(mContext, R.string.on_no_double_click_toast_4, 0);
            return;
        }

        // The images are checked after the text fields. A form with every text filled in can still
        // stop here if either upload has not completed.
        if (TextUtils.isEmpty(idCardFront)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_2)));
            return;
        }
        if (TextUtils.isEmpty(idCardReverse)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast)));
            return;
        }

        title = ((ActivityAuthorContractEditBinding) viewBinding).label4.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_5)));
            return;
        }

        // "12000" parses to 12000. "12,000" or an empty field throws, becomes 0 and is rejected.
        try {
            wordNum = Long.parseLong(((ActivityAuthorContractEditBinding) viewBinding).input7.getText().toString().trim());
        } catch (Exception e) {
            wordNum = 0;
        }
        if (wordNum == 0) {
            ToastUtils.show(0, String.format(getString(R.string.on_no_double_click_text_13), getString(R.string.submit_contract_toast_11)));
            return;
        }

        // The link and outline are trimmed but not required, so empty strings are sent for them.
        novelLink = ((ActivityAuthorContractEditBinding) viewBinding).input5.getText().toString().trim();
        outline = ((ActivityAuthorContractEditBinding) viewBinding).input6.getText().toString().trim();


        // Numbers are sent as strings: contractType 1, age 25 and wordNum 12000 become "1", "25"
        // and "12000". bookId may be null if the start extra was missing.
        HashMap<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("contract_category", contractType + "");
        params.put("real_name", realName);
        params.put("age", age + "");
        params.put("pen_name", penName);
        params.put("country", country);
        params.put("card_num", cardNum);
        params.put("address", address);
        params.put("email", email);
        params.put("mobile", mobile);

        params.put("id_card_front", idCardFront);
        params.put("id_card_reverse", idCardReverse);

        params.put("title", title);
        params.put("word_num", wordNum + "");
        params.put("book_status", bookStatus + "");
        params.put("novel_link", novelLink);
        params.put("outline", outline);

        // The loading dialog shown here is dismissed in onContractSubmitted or showSubmitError.
        showLoadingDialog();

        presenter.submitContract(params);
    }

    @Override
    public void loadData() {
        // Both requests start together, and either result may arrive first. A country tap before
        // the list arrives only re-requests it.
        presenter.loadCountryList();

        presenter.loadSignInfo(bookId);
    }

    @Override
    public ViewBinding initViewBinding() {
        return ActivityAuthorContractEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showCountryList(List<CountryEntity> countryEntities) {
        // The list is replaced in place rather than reassigned, because the field is final and the
        // click handler reads it.
        countryList.clear();
        countryList.addAll(countryEntities);
    }

    @Override
    public void showSignInfo(SignContractInfoEntity entity) {
        // Every field is overwritten from the entity, so edits made before this call arrives are
        // lost. Numeric zeros are shown as empty inputs, so an age of 0 leaves input2 blank.
        contractType = entity.getContractCategory();
        ((ActivityAuthorContractEditBinding) viewBinding).label1.setText(getResources().getString(contractType == 1 ? R.string.label1 : R.string.label1_2));

        realName = entity.getRealName();
        ((ActivityAuthorContractEditBinding) viewBinding).input8.setText(realName);

        age = entity.getAge();
        ((ActivityAuthorContractEditBinding) viewBinding).input2.setText(age == 0 ? "" : String.valueOf(age));

        penName = entity.getPenName();
        ((ActivityAuthorContractEditBinding) viewBinding).label7.setText(penName);

        // The code goes to the field and the display name goes to the label. Submission uses the
        // code.
        country = entity.getCountry();
        ((ActivityAuthorContractEditBinding) viewBinding).label2.setText(entity.getCountryName());

        address = entity.getAddress();
        ((ActivityAuthorContractEditBinding) viewBinding).input1.setText(address);

        email = entity.getEmail();
        ((ActivityAuthorContractEditBinding) viewBinding).input4.setText(email);

        cardNum = entity.getCardNum();
        ((ActivityAuthorContractEditBinding) viewBinding).input3.setText(cardNum);


        // An empty URL hides the image view, but GlideManager is still called with the placeholder
        // resource for it.
        idCardFront = entity.getIdCardFront();
        ((ActivityAuthorContractEditBinding) viewBinding).image2.setVisibility(TextUtils.isEmpty(idCardFront) ? View.GONE : View.VISIBLE);
        GlideManager.loadImage(idCardFront,
                ((ActivityAuthorContractEditBinding) viewBinding).image2
                , R.mipmap.ic_book_detail2_activity);

        idCardReverse = entity.getIdCardReverse();
        ((ActivityAuthorContractEditBinding) viewBinding).image1.setVisibility(TextUtils.isEmpty(idCardReverse) ? View.GONE : View.VISIBLE);
        GlideManager.loadImage(idCardReverse,
                ((ActivityAuthorContractEditBinding) viewBinding).image1
                , R.mipmap.ic_book_detail2_activity);


        title = entity.getTitle();
        ((ActivityAuthorContractEditBinding) viewBinding).label4.setText(title);

        wordNum = entity.getWordNum();
        ((ActivityAuthorContractEditBinding) viewBinding).input7.setText(wordNum == 0 ? "" : String.valueOf(wordNum));

        bookStatus = entity.getBookStatus();
        // 1 shows label6, 2 shows dialog_action_runnable_text_4, and anything else, including 0,
        // shows label6_2.
        if (bookStatus == 1){
            ((ActivityAuthorContractEditBinding) viewBinding).label6.setText(R.string.label6);
        }else if (bookStatus == 2){
            ((ActivityAuthorContractEditBinding) viewBinding).label6.setText(R.string.dialog_action_runnable_text_4);
        }else{
            ((ActivityAuthorContractEditBinding) viewBinding).label6.setText(R.string.label6_2);
        }

        novelLink = entity.getNovelLink();
        ((ActivityAuthorContractEditBinding) viewBinding).input5.setText(novelLink);

        outline = entity.getOutline();
        ((ActivityAuthorContractEditBinding) viewBinding).input6.setText(outline);

        // mobile is set last and has no view. This is its only source before submission.
        mobile = entity.getMobile();
    }

    @Override
    public void onContractSubmitted() {
        dismissLoadingDialog();

        // The event is posted before the status screen opens and this screen closes, so listeners
        // on the bus learn the status changed even though this activity is finishing.
        BusManager.getBus().post(new ContractStatusEvent());

        AuthorContractStatusActivity.launch(mContext, bookId);

        finish();
    }

    @Override
    public void showSubmitError(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.show(0, errorMsg);
    }

    @Override
    public void onImageUploaded(String type, AuthorUploadImageEntity authorUploadImageEntity) {
        dismissLoadingDialog();
        // The type string picks which field and view receive the URL. Any type other than "front"
        // or "back" only dismisses the dialog.
        if (type.equals("front")) {
            idCardFront = authorUploadImageEntity.getFileUrl();
            ((ActivityAuthorContractEditBinding) viewBinding).image2.setVisibility(View.VISIBLE);
            GlideManager.loadImage(idCardFront, ((ActivityAuthorContractEditBinding) viewBinding).image2, R.mipmap.ic_book_detail2_activity);
        } else if (type.equals("back")) {
            idCardReverse = authorUploadImageEntity.getFileUrl();
            ((ActivityAuthorContractEditBinding) viewBinding).image1.setVisibility(View.VISIBLE);
            GlideManager.loadImage(idCardReverse, ((ActivityAuthorContractEditBinding) viewBinding).image1, R.mipmap.ic_book_detail2_activity);
        }

    }

    @Override
    public void showUploadError(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.show(0, errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, whatever the request code. A denial opens the app
        // settings, and a grant does nothing more, so the user must start the pick again.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            PackageUtil.openAppSettings(mContext, getPackageName());
        }
    }

    /**
     * The captured file is copied into the app sandbox. The callback receives the original source
     * as key and the copy's path as value, which later shows up as the media's sandbox path.
     */
    public final UriToFileTransformEngine uriToFileEngine = new UriToFileTransformEngine() {
        @Override
        public void onUriToFileAsyncTransform(Context context, String source, String fileName, OnKeyValueResultCallbackListener listener) {
            String copyPath = SandboxTransformUtils.copyPathToSandbox(context, source, fileName);
            listener.onCallback(source, copyPath);
        }
    };

    /**
     * Luban compresses each captured image and reports back per file. On success the callback
     * receives the file name and the compressed absolute path.
     */
    public final CompressFileEngine compressEngine = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.Builder builder = Luban.with(context);
            builder.load(source);
            // Images under 100 KB are left uncompressed.
            builder.ignoreBy(100);
            builder.setCompressListener(new OnNewCompressListener() {
                @Override
                public void onSuccess(String fileName, File file) {
                    if (call != null) {
                        call.onCallback(fileName, file.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String e, Throwable throwable) {
                    // On failure the first string from onError is passed as the key with a null
                    // path.
                    if (call != null) {
                        call.onCallback(e, null);
                    }
                }
            });
            builder.launch();
        }
    };

    /**
     * Picks an ID card image for the given side: which == 0 picks from the album,
     * any other value opens the camera.
     */
    public void pickImage(int which, String side) {
        // Below Android 10, read permission is needed before either choice. If it is missing, the
        // request is made under code 2 and nothing is opened.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                return;
            }
        }
        // 0 is the album item in the chooser list; 1, and any other value, leads to the camera
        // branch.
        if (which == 0) {
            pictureSelector.openImagePicker();
            pictureSelector.compressEngine = new ImageCompressEngine() {
                @Override
                public void compress(Uri uri, TomPictureSelector.CompressAction action) {
                    Luban.Builder builder = Luban.with(AuthorContractEditActivity.this);
                    builder.load(uri);
                    builder.ignoreBy(100);
                    builder.setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onSuccess(String fileName, File file) {
                            action.onCompressed(uri, file);
                        }

                        @Override
                        public void onError(String e, Throwable throwable) {
                            action.onCompressed(uri, null);
                        }
                    });
                    builder.launch();
                }
            };
            // The picker result passes the file given to onResult, which may be the compressed
            // one, to the upload tagged with this call's side.
            pictureSelector.resultListener = new TomPictureSelector.OnResultCallbackListener() {
                @Override
                public void onResult(Uri uri, File file) {
                    presenter.uploadIdentityImage(file, side);

                }
            };
        } else {
            // The camera needs the camera permission, and before Android 10 also the write
            // permission. If either is missing, both are requested under code 3 and the method returns.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                return;
            }
            // A fresh PictureSelector is built for each capture, with the sandbox and compress
            // engines declared above attached before the result listener.
            PictureSelector selector = PictureSelector.create(this);
            PictureSelectionCameraModel model = selector.openCamera(SelectMimeType.ofImage());
            model.setSandboxFileEngine(uriToFileEngine);
            model.setCompressEngine(compressEngine);
            model.forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Each returned item starts its own upload. The path is chosen in order:
                    // sandbox copy first, then the compressed file, then the original path.
                    for (LocalMedia media : result) {
                        if (!TextUtils.isEmpty(media.getSandboxPath())) {
                            presenter.uploadIdentityImage(new File(media.getSandboxPath()), side);
                        } else if (!TextUtils.isEmpty(media.getCompressPath())) {
                            presenter.uploadIdentityImage(new File(media.getCompressPath()), side);
                        } else {
                            presenter.uploadIdentityImage(new File(media.getPath()), side);
                        }
                    }
                }
            });
        }
    }
}
