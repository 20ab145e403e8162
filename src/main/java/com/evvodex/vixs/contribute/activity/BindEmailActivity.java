/*
 * Collects an email address and password to bind an account, using the login_form layout.
 * initViewBinding validates and binds the views. initView restricts the username input, builds the
 * styled hint text and attaches listener objects, each constructed with this activity, to the
 * close icon, hint, password icon, label, both inputs and the checkbox. loadData does nothing, and
 * showErrorFragment is a static helper that clears the loading dialog and adds an ErrorDialog
 * carrying a message.
 */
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

public class BindEmailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Checks the fourteen views of login_form in a fixed order, setting missingId to each id
     * before its lookup so the NullPointerException names the first one absent; the root is cast
     * to ConstraintLayout and the toolbar include is wrapped with CompatToolbarBinding.bind.
     */
    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.login_form, null, false);
        int missingId = R.id.labelText;
        TextView labelText = (TextView) view.findViewById(R.id.labelText);
        if (labelText != null) {
            missingId = R.id.checkBox;
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            if (checkBox != null) {
                missingId = R.id.usernameInput;
                MyEditText usernameInput = (MyEditText) view.findViewById(R.id.usernameInput);
                if (usernameInput != null) {
                    missingId = R.id.passwordInput;
                    MyEditText passwordInput = (MyEditText) view.findViewById(R.id.passwordInput);
                    if (passwordInput != null) {
                        missingId = R.id.firstDivider;
                        View firstDivider = view.findViewById(R.id.firstDivider);
                        if (firstDivider != null) {
                            missingId = R.id.secondDivider;
                            View secondDivider = view.findViewById(R.id.secondDivider);
                            if (secondDivider != null) {
                                missingId = R.id.icon;
                                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                                if (icon != null) {
                                    missingId = R.id.contentRow;
                                    LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.contentRow);
                                    if (firstLayout != null) {
                                        missingId = R.id.panel;
                                        LinearLayout secondLayout = (LinearLayout) view.findViewById(R.id.panel);
                                        if (secondLayout != null) {
                                            missingId = R.id.tips1;
                                            TextView firstText = (TextView) view.findViewById(R.id.tips1);
                                            if (firstText != null) {
                                                missingId = R.id.tips2;
                                                TextView secondText = (TextView) view.findViewById(R.id.tips2);
                                                if (secondText != null) {
                                                    missingId = R.id.tips3;
                                                    TextView thirdText = (TextView) view.findViewById(R.id.tips3);
                                                    if (thirdText != null) {
                                                        missingId = R.id.hintText;
                                                        TextView fourthText = (TextView) view.findViewById(R.id.hintText);
                                                        if (fourthText != null) {
                                                            missingId = R.id.included;
                                                            View toolbarView = view.findViewById(R.id.included);
                                                            if (toolbarView != null) {
                                                                CompatToolbarBinding included = CompatToolbarBinding.bind(toolbarView);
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

    /**
     * Nothing is requested when the screen opens.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // setFilters replaces any InputFilters the username field already had with the array from
        // AppHelper.noEmojiFilters; the password input gets no such filter.
        super.initView(savedInstanceState);
        ((LoginFormBinding) viewBinding).usernameInput.setFilters(AppHelper.noEmojiFilters());

        ((LoginFormBinding) viewBinding).included.imageView.setOnClickListener(new BindEmailCloseClick(this));
        // The hint is HTML: the link_text string, a space, then the color string inside a font tag
        // with the fixed colour #15151A, which Html.fromHtml turns into a coloured span. For
        // link_text "A" and color "B" the source is "A <font color='#15151A'>B</font>". The
        // strings go in unescaped, so a resource containing < or & is parsed as markup.
        String linkText = mContext.getResources().getString(R.plurals.link_text) + " <font " +
                "color='#15151A'>" + mContext.getResources().getString(R.plurals.color) +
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
     * Takes the activity explicitly. It first dismisses the loading dialog so that dialog is not
     * left over the error, then adds a new ErrorDialog with the message under the "errorContent"
     * argument key.
     */
    public static void showErrorFragment(BindEmailActivity obj, String content) {
        obj.dismissLoadingDialog();
        // show
        Fragment fragment = new ErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("errorContent", content);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = obj.getSupportFragmentManager().beginTransaction();
        // Added with no container id and the tag "bind_error"; add does not replace a fragment
        // already holding that tag, so each call adds another instance.
        fragmentTransaction.add(fragment, "bind_error");
        // commitAllowingStateLoss does not throw if the activity has already saved its state, as
        // when a request finishes while the screen is in the background; the dialog may then be
        // lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
