/*
 * Collects an email and a code, validates them on submit, and then opens a custom dialog that
 * carries an AuthorMultiCallback. initView wires the back icon, the hint, the clear icon and the
 * submit view to BindEmailClickListener with indices 0 to 3. It also dims the submit view until
 * both fields are filled and the agreement box is checked. The dimming is only visual:
 * checkBindInput applies the real checks no matter what the alpha is. AuthorBindEmailActivity$3
 * reports bind errors through showBindError and reaches the base class's mContext through the
 * static activityContextFor* helpers.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityBindEmailBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.dialog.BindEmailErrorDialog;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.TextWatcherUtil;

public class AuthorBindEmailActivity extends BaseActivity<ActivityBindEmailBinding> {

    /**
     * Shared int passed with every error prompt in checkBindInput and as the AuthorMultiCallback's
     * index.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // setFilters replaces the whole filter array, so after this line the email field has only
        // the emoji filter, not any filters set in the layout.
        viewBinding.emailInput.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter()});

        //header
        viewBinding.toolbar.backIcon.setOnClickListener(new BindEmailClickListener(this, 0));

        // Two string resources are joined into HTML. Html.fromHtml colours only the second part
        // #15151A, and the first keeps the view's own colour.
        String url = mContext.getResources().getString(R.string.url) +
                " <font color='#15151A'>" +
                mContext.getResources().getString(R.string.init_view_text) +
                "</font>";
        viewBinding.hintText.setText(Html.fromHtml(url));
        viewBinding.hintText.setOnClickListener(new BindEmailClickListener(this, 1));

        viewBinding.clearIcon.setTag(true);
        viewBinding.clearIcon.setOnClickListener(new BindEmailClickListener(this, 2));

        viewBinding.submitText.setOnClickListener(new BindEmailClickListener(this, 3));

        // Both watchers apply one rule, and each reads the other field directly. The submit view
        // is fully opaque only when both fields are non-blank after trimming and the box is
        // checked; otherwise it is drawn at alpha 0.5. For example, a code of only spaces keeps it
        // at 0.5. Toggling the checkbox does not go through these watchers, so
        // BindEmailCheckListener covers that change.
        viewBinding.emailInput.addTextChangedListener(new TextWatcherUtil() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())
                        && !TextUtils.isEmpty(viewBinding.codeInput.getText().toString().trim())
                        && viewBinding.agreeCheckBox.isChecked()) {
                    viewBinding.submitText.setAlpha(1f);
                } else {
                    viewBinding.submitText.setAlpha(0.5f);
                }
            }
        });

        viewBinding.codeInput.addTextChangedListener(new TextWatcherUtil() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())
                        && !TextUtils.isEmpty(viewBinding.emailInput.getText().toString().trim())
                        && viewBinding.agreeCheckBox.isChecked()) {
                    viewBinding.submitText.setAlpha(1f);
                } else {
                    viewBinding.submitText.setAlpha(0.5f);
                }
            }
        });

        viewBinding.agreeCheckBox.setOnCheckedChangeListener(new BindEmailCheckListener(this));
    }

    /**
     * Left empty: this screen loads nothing when it opens.
     */
    @Override
    public final void loadData() {

    }

    /**
     * Opens the author home web page as an advert of goal type 1. The language saved under
     * LOCAL_LANGUAGE, with English as the default, selects the site base URL and is also sent as
     * the lang query. With a saved "fr", the URL is the "fr" base followed by
     * home/author/index.html?lang=fr.
     */
    public static void openAuthorHome(AuthorBindEmailActivity activity) {
        AdvertEntity entity = new AdvertEntity();
        entity.setGoal_type(1);
        String lang = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String url = LanguageUtil.getWebsiteBaseUrl(lang) +
                "home/author/index.html" +
                "?lang=" +
                lang;
        entity.setAdvert_url(url);
        ContentUtil.jumpAdvert(activity.mContext, entity, null);
    }

    /**
     * Checks the form in a fixed order and stops at the first problem with its own prompt: blank
     * email, empty code, unchecked agreement, email rejected by StringUtil.isEmail, then code
     * length. The custom dialog opens only when every check passes.
     */
    public static void checkBindInput(AuthorBindEmailActivity activity) {
        // The email's emptiness check is trimmed, so whitespace-only input reports it missing. The
        // code's check uses the raw text; it is trimmed only in the length check below.
        if (TextUtils.isEmpty(activity.viewBinding.emailInput.getText().toString().trim())) {
            com.applovin.impl.sdk.ad.f.k(activity.mContext, R.string.check_bind_input_text_3, DEFAULT_VALUE);
            return;
        }
        if (TextUtils.isEmpty(activity.viewBinding.codeInput.getText())) {
            com.applovin.impl.sdk.ad.f.k(activity.mContext, R.string.check_bind_input_text_2, DEFAULT_VALUE);
            return;
        }
        if (!activity.viewBinding.agreeCheckBox.isChecked()) {
            com.applovin.impl.sdk.ad.f.k(activity.mContext, R.string.check_bind_input_text, DEFAULT_VALUE);
            return;
        }

        String regex = "";
        if (StringUtil.isEmail(regex + StringUtils.removeWhitespace(activity.viewBinding.emailInput.getText().toString().trim()))) {
            // The trimmed code must be 6 to 120 characters inclusive. "12345" (5 characters) is
            // rejected, and " 123456 " passes as 6.
            if (activity.viewBinding.codeInput.getText().toString().trim().length() < 6 || activity.viewBinding.codeInput.getText().toString().trim().length() > 120) {
                ToastUtils.show(0, activity.getString(R.string.check_bind_input_toast));
                return;
            }
            // The dialog gets the layout, the two view ids and an AuthorMultiCallback bound to
            // this activity. What happens after the user acts on the dialog is left to that
            // callback.
            activity.showCustomDialog(R.layout.author_bind_email_activity,
                    new int[]{R.id.hint_text, R.id.submit_text},
                    new AuthorMultiCallback(activity, DEFAULT_VALUE));

        } else {
            com.applovin.impl.sdk.ad.f.k(activity.mContext, R.string.on_no_double_click_toast_4, DEFAULT_VALUE);
        }
    }

    /**
     * show error
     */
    public static void showBindError(AuthorBindEmailActivity activity, String error) {
        // The loading dialog is dismissed first, so it is cleared even when the error dialog is
        // skipped below.
        activity.dismissLoadingDialog();
        // The error dialog is not added to an activity that is finishing or already destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        BindEmailErrorDialog errorDialog = new BindEmailErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("errorContent", error);
        errorDialog.setArguments(bundle);
        // commitAllowingStateLoss lets the dialog be added after the activity has saved its state,
        // where commit would throw IllegalStateException. The dialog receives the message through
        // the errorContent argument.
        activity.getSupportFragmentManager().beginTransaction().add(errorDialog, "bind_error").commitAllowingStateLoss();
    }

    /**
     * Each of these helpers returns the base class's mContext. AuthorBindEmailActivity$3 uses them
     * for its finishing check, its intents and its string resources.
     */
    public static AppCompatActivity activityContextForCheck(AuthorBindEmailActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity activityContextForFinish(AuthorBindEmailActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity activityContextForIntent(AuthorBindEmailActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity activityContextForVerify(AuthorBindEmailActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity activityContextForResource(AuthorBindEmailActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity activityContextForErrorText(AuthorBindEmailActivity activity) {
        return activity.mContext;
    }

    @Override
    public final ActivityBindEmailBinding initViewBinding() {
        // Inflated without a parent so the root can be cast to ConstraintLayout and handed to the
        // binding.
        View view = getLayoutInflater().inflate(R.layout.activity_bind_email, null, false);
        // every required child view must be present, otherwise the missing id is reported
        int missingId = R.id.submitText2;
        TextView submitText = (TextView) ViewBindings.findChildViewById(view, R.id.submitText2);
        if (submitText != null) {
            missingId = R.id.agreeCheckBox;
            CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.agreeCheckBox);
            if (agreeCheckBox != null) {
                // missingId is set before each lookup, so the exception names the first absent
                // view. For example, if emailInput is missing, the message names emailInput and
                // the later views are never searched.
                missingId = R.id.emailInput;
                MyEditText emailInput = (MyEditText) ViewBindings.findChildViewById(view, R.id.emailInput);
                if (emailInput != null) {
                    missingId = R.id.codeInput;
                    MyEditText codeInput = (MyEditText) ViewBindings.findChildViewById(view, R.id.codeInput);
                    if (codeInput != null) {
                        missingId = R.id.emailDivider;
                        View firstLine = ViewBindings.findChildViewById(view, R.id.emailDivider);
                        if (firstLine != null) {
                            missingId = R.id.codeDivider;
                            View secondLine = ViewBindings.findChildViewById(view, R.id.codeDivider);
                            if (secondLine != null) {
                                missingId = R.id.clearIcon;
                                ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.clearIcon);
                                if (clearIcon != null) {
                                    missingId = R.id.view_01aa;
                                    // These five views only have to exist. They are not stored in
                                    // the binding.
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_01aa) != null) {
                                        missingId = R.id.view_01ab;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_01ab) != null) {
                                            missingId = R.id.view_01ad;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.view_01ad) != null) {
                                                missingId = R.id.view_01af;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.view_01af) != null) {
                                                    missingId = R.id.view_01b0;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.view_01b0) != null) {
                                                        missingId = R.id.submitText;
                                                        // The view with id submitText fills the binding's
                                                        // hintText field, while submitText2 fills its
                                                        // submitText field.
                                                        TextView hintText = (TextView) ViewBindings.findChildViewById(view, R.id.submitText);
                                                        if (hintText != null) {
                                                            missingId = R.id.toolbarView;
                                                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                                                            if (toolbarView != null) {
                                                                // The included toolbar is bound on its own and
                                                                // passed in as a nested binding.
                                                                ToolBarLayoutBinding toolbar = ToolBarLayoutBinding.bind(toolbarView);
                                                                return new ActivityBindEmailBinding((ConstraintLayout) view,
                                                                        submitText, agreeCheckBox, emailInput, codeInput, firstLine, secondLine, clearIcon,
                                                                        hintText, toolbar);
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
        // Reached when any lookup returns null. getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
