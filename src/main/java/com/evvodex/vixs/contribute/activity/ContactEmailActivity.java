/*
 * Shows a single edit field for a contact email under a toolbar whose subtitle is set from a
 * string resource. Before the view is set up, the field is pre-filled from the "contact_email"
 * intent extra when that is non-empty. The toolbar icon is handed to ContactEmailConfirmListener
 * together with this activity, and the back key keeps its default behaviour.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.MyEditText;

import app.contribute.listener2.ContactEmailConfirmListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.LinearEditBinding;
import com.evvodex.vixs.R;

public class ContactEmailActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((LinearEditBinding) viewBinding).includedBinding.subtitleView.setText(getString(R.plurals.subtitle_view_11));
        ((LinearEditBinding) viewBinding).includedBinding.imageView.setOnClickListener(new ContactEmailConfirmListener(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.linear_edit, null, false);
        // id tracks the view looked up last so a missing view is named in the exception; the edit
        // text is checked first, then the toolbar.
        int id = R.id.editText;
        MyEditText editText = (MyEditText) view.findViewById(R.id.editText);
        if (editText != null) {
            id = R.id.toolbar;
            View toolbarView = view.findViewById(R.id.toolbar);
            if (toolbarView != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                return new LinearEditBinding((LinearLayout) view, editText, toolbarBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void beforeInitView() {
        super.beforeInitView();
        Intent intent = getIntent();
        if (intent != null) {
            // An empty or absent extra leaves the field untouched, so its layout hint stays
            // visible.
            String certificate = intent.getStringExtra("contact_email");
            if (!TextUtils.isEmpty(intent.getStringExtra("contact_email"))) {
                ((LinearEditBinding) viewBinding).editText.setText(certificate);
            }
        }
    }

    /**
     * Only delegates to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
