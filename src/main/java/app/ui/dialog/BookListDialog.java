/*
 * Bottom sheet dialog fragment that lists the books passed in the "novelList" argument, with a
 * recharge footer below the list. onCreateView builds the RelativeRecyclerBinding, onViewCreated
 * reads the arguments and wires the adapter and its click listeners, and onStart styles the
 * window. Each listener is constructed with this dialog. Destroying the fragment finishes the
 * activity held by host, when a host is set.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.search.adapter.BookListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.statubar.StatusBarUtil;
import app.main.click.UserRechargeCallback;
import app.ui.binding.RelativeRecyclerBinding;

import java.util.ArrayList;

public class BookListDialog extends androidx.fragment.app.DialogFragment {

    /**
     * Filled from the arguments in onViewCreated and left null when the fragment has no arguments.
     */
    public ArrayList<BookEntity> bookList;
    public RelativeRecyclerBinding binding;
    /**
     * Assigned from outside this class; onDestroy casts it to UserRechargeCallback.
     */
    public Host host;

    public interface Host {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Every required child is looked up before the binding is built. id always holds
        // the ID being checked, so the exception names the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.recycler_relative_layout, (ViewGroup) null, false);
        int id = R.id.image;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
        if (imageView != null) {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.list);
            if (recyclerView != null) {
                id = R.id.title;
                TextView textView = (TextView) inflate.findViewById(R.id.title);
                if (textView != null) {
                    this.binding = new RelativeRecyclerBinding((RelativeLayout) inflate, imageView, recyclerView, textView);
                    return inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Host host = this.host;
        // The cast throws ClassCastException if host is some other Host implementation. With no
        // host set, destroying the dialog leaves the activity running.
        if (host != null) {
            ((UserRechargeCallback) host).activity.finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // With Gravity.BOTTOM these make a full-width sheet at the bottom, only as tall as
                // its content.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Enter and exit animations for the window come from the pop_dialog_anim style.
                attributes.windowAnimations = R.style.pop_dialog_anim;
                window.setAttributes(attributes);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // StatusBarUtil.hideNavigation is applied to this window each time the dialog
                // starts.
                StatusBarUtil.hideNavigation(window);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the "novelList" value is not an ArrayList, this cast throws ClassCastException; a
            // missing key yields null.
            this.bookList = (ArrayList) arguments.getSerializable("novelList");
        }
        this.binding.image.setOnClickListener(new CloseSheetClickListener(this));
        BookListAdapter bookListAdapter = new BookListAdapter();
        this.binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.list.setAdapter(bookListAdapter);
        ArrayList<BookEntity> arrayList = this.bookList;
        // Data is replaced only for a non-empty list. A null or empty list leaves the adapter
        // without items, but the footer below is still added.
        if (arrayList != null && arrayList.size() > 0) {
            bookListAdapter.replaceData(this.bookList);
        }
        // Inflated against the list so it gets suitable layout params, but not attached (false);
        // addFooterView attaches it.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.recharge_view_layout, (ViewGroup) this.binding.list, false);
        bookListAdapter.addFooterView(inflate);
        // If recharge_view_layout has no R.id.recharge, findViewById returns null and this line
        // throws.
        inflate.findViewById(R.id.recharge).setOnClickListener(new RechargeClickListener(this));
        bookListAdapter.setOnItemClickListener(new RechargeRecommendClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    // Adds this dialog through the manager's own transaction.
    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Like onResume and setUserVisibleHint below, this calls super and then forwards the call to
     * the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Forwards the visibility hint to the analytics helper after the base class has handled it.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
