package com.evvodex.vixs.contribute.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;

import d.a0.AppHelper;
import androidx.fragment.app.FragmentTransaction;

import app.contribute.listener2.BindEmailAdvertClickListener;
import app.contribute.listener2.BindEmailCheckedListener;
import app.contribute.listener2.BindEmailClickListener;
import app.contribute.listener2.BindEmailCloseClick;
import app.contribute.listener2.BindEmailPasswordToggleListener;
import app.contribute.listener2.BindEmailPasswordWatcher;
import app.contribute.listener2.BindEmailTextWatcher;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.dialog.ErrorDialog;

/**
 * Form screen with username and password inputs, a checkbox, a password visibility icon and a
 * toolbar. Each control gets its own listener holding this activity, and errors are shown through
 * showErrorFragment.
 */
public class BindEmailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.login_form, null, false);
        // missingId tracks the id being checked, so the exception names the first absent view.
        // Views are checked in the order listed, with the toolbar last.
        int missingId = 2131296457;
        TextView labelText = (TextView) view.findViewById(2131296457);
        if (labelText != null) {
            missingId = 2131296458;
            CheckBox checkBox = (CheckBox) view.findViewById(2131296458);
            if (checkBox != null) {
                missingId = 2131296459;
                MyEditText usernameInput = (MyEditText) view.findViewById(2131296459);
                if (usernameInput != null) {
                    missingId = 2131296460;
                    MyEditText passwordInput = (MyEditText) view.findViewById(2131296460);
                    if (passwordInput != null) {
                        missingId = 2131296461;
                        View firstDivider = view.findViewById(2131296461);
                        if (firstDivider != null) {
                            missingId = 2131296462;
                            View secondDivider = view.findViewById(2131296462);
                            if (secondDivider != null) {
                                missingId = 2131296463;
                                ImageView icon = (ImageView) view.findViewById(2131296463);
                                if (icon != null) {
                                    missingId = 2131296464;
                                    LinearLayout firstLayout = (LinearLayout) view.findViewById(2131296464);
                                    if (firstLayout != null) {
                                        missingId = 2131296465;
                                        LinearLayout secondLayout = (LinearLayout) view.findViewById(2131296465);
                                        if (secondLayout != null) {
                                            missingId = 2131296466;
                                            TextView firstText = (TextView) view.findViewById(2131296466);
                                            if (firstText != null) {
                                                missingId = 2131296467;
                                                TextView secondText = (TextView) view.findViewById(2131296467);
                                                if (secondText != null) {
                                                    missingId = 2131296468;
                                                    TextView thirdText = (TextView) view.findViewById(2131296468);
                                                    if (thirdText != null) {
                                                        missingId = 2131296469;
                                                        TextView fourthText = (TextView) view.findViewById(2131296469);
                                                        if (fourthText != null) {
                                                            missingId = R.id.included;
                                                            View toolbarView = view.findViewById(R.id.included);
                                                            if (toolbarView != null) {
                                                                CompatToolbarBinding included = CompatToolbarBinding.bind(toolbarView);
                                                                // The root must be a ConstraintLayout, or this cast
                                                                // throws ClassCastException.
                                                                return new LoginFormBinding((ConstraintLayout) view, labelText,
                                                                        checkBox, usernameInput, passwordInput, firstDivider,
                                                                        secondDivider, icon, firstLayout, secondLayout,
                                                                        firstText, secondText, thirdText, fourthText, included);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((LoginFormBinding) viewBinding).usernameInput.setFilters(AppHelper.noEmojiFilters());

        ((LoginFormBinding) viewBinding).included.imageView.setOnClickListener(new BindEmailCloseClick(this));
        // Resource text is concatenated into HTML. Only the second string sits inside the coloured
        // font tag, and any markup characters in either string are interpreted by Html.fromHtml.
        String linkText = mContext.getResources().getString(2131755619) + " <font " +
                "color='#15151A'>" + mContext.getResources().getString(2131755015) +
                "</font>";
        ((LoginFormBinding) viewBinding).hintText.setText(Html.fromHtml(linkText));
        ((LoginFormBinding) viewBinding).hintText.setOnClickListener(new BindEmailAdvertClickListener(this));

        ((LoginFormBinding) viewBinding).icon.setTag(true);
        ((LoginFormBinding) viewBinding).icon.setOnClickListener(new BindEmailPasswordToggleListener(this));
        ((LoginFormBinding) viewBinding).labelText.setOnClickListener(new BindEmailClickListener(this));

        ((LoginFormBinding) viewBinding).usernameInput.addTextChangedListener(new BindEmailTextWatcher(this));
        ((LoginFormBinding) viewBinding).passwordInput.addTextChangedListener(new BindEmailPasswordWatcher(this));
        ((LoginFormBinding) viewBinding).checkBox.setOnCheckedChangeListener(new BindEmailCheckedListener(this));
    }

    /**
     * Takes the activity explicitly. The loading dialog is dismissed first so it is not left
     * showing behind the error dialog.
     */
    public static void showErrorFragment(BindEmailActivity obj, String content) {
        obj.dismissLoadingDialog();
        // show
        Fragment fragment = new ErrorDialog();
        Bundle bundle = new Bundle();
        // The message travels as the "errorContent" argument. A null content is stored as null.
        bundle.putString("errorContent", content);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = obj.getSupportFragmentManager().beginTransaction();
        // "bind_error" is the tag registered with the dialog fragment.
        fragmentTransaction.add(fragment, "bind_error");
        fragmentTransaction.commitAllowingStateLoss();
    }
}
