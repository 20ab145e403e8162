/*
 * Hosts AuthorCenterFragment. AuthorBindEmailActivity$3 opens this screen after a bind reply that
 * includes an author email. initView puts a new fragment into the fragmentContainer view, and
 * initViewBinding requires that this container exists.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.fragment.AuthorCenterFragment;
import com.evvodex.vixs.databinding.ActivityAuthorCenter2Binding;

public class AuthorCenterActivity2 extends BaseActivity<ActivityAuthorCenter2Binding> {

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle headerBundle = new Bundle();
        AuthorCenterFragment headerFragment = new AuthorCenterFragment();
        headerFragment.setArguments(headerBundle);
        // This second call replaces the first Bundle, so the fragment ends up with a fresh empty
        // one.
        headerFragment.setArguments(new Bundle());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.fragmentContainer, headerFragment);
        transaction.commit();
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final ActivityAuthorCenter2Binding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_author_center2, null, false);
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer) == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root itself is cast to LinearLayout, so the layout's top-level view must be one.
        return new ActivityAuthorCenter2Binding((LinearLayout) view);
    }
}
