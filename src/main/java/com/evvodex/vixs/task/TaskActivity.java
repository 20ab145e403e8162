/*
 * Hosts a BookTaskFragment inside the activity_task layout and closes itself when a FinishEvent
 * arrives. initViewBinding supplies a layout that must contain R.id.container, and initView places
 * the fragment into that view. loadData does nothing.
 */
package com.evvodex.vixs.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityTaskBinding;
import com.evvodex.vixs.main.event.FinishEvent;
import com.evvodex.vixs.main.fragment.BookTaskFragment;

public class TaskActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, TaskActivity.class));
    }

    /**
     * Receives any IEvent delivered to this activity but acts only on FinishEvent, ignoring the
     * rest.
     */
    @Subscribe
    public void handleEvent(IEvent event) {
        if (event instanceof FinishEvent) {
            finish();
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The fragment is created with false, then given a new empty Bundle as its arguments, and
        // is committed into the container, replacing whatever is already there.
        Fragment fragment = BookTaskFragment.newInstance(false);
        fragment.setArguments(new Bundle());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public final ViewBinding initViewBinding() {
        // The layout is inflated with no parent, so its root becomes the binding root. The
        // container lookup confirms that the layout holds the child the fragment is placed into.
        // If that child is missing, the NullPointerException names the missing id.
        View inflate = getLayoutInflater().inflate(R.layout.activity_task, null, false);
        int i = R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (linearLayout != null) {
            return new ActivityTaskBinding((LinearLayout) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    @Override
    public final void loadData() {

    }
}
