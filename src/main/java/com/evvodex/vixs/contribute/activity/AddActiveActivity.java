/*
 * Shows a list of NovelActiveEntity items, passed in the "active" extra, in a RecyclerView under a
 * compat toolbar. initViewBinding builds the binding by hand from the inflated layout. initView
 * then wires the back button, the adapter and the confirm action. Confirming posts the list as an
 * ActiveListEvent on EventSupport.subject before the screen closes.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.AddActiveAdapter;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.util.DebouncedClickListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.ConstraintRecyclerBinding;
import app.contribute.event.ActiveListEvent;
import app.contribute.listener2.AddActiveAdapterListener;
import app.contribute.listener2.AddActiveBackClickListener;

import java.util.List;
import java.util.Objects;

public class AddActiveActivity extends BaseActivity {

    /**
     * Refers to the list passed to adapter.replaceData. The confirm event carries this reference.
     * It stays null when the extra is missing.
     */
    public List<NovelActiveEntity> activeList;

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.constraint_recycler, null, false);
        // id always names the view being looked up, so the exception names the first missing one.
        // For example, a missing toolbar reports the resource name of R.id.toolbar.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.toolbar;
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbar);
                return new ConstraintRecyclerBinding((ConstraintLayout) view, recyclerView, toolbarBinding);
            }
        }
        // Reached only when a required view is absent from the inflated layout, so a layout change
        // that drops either view fails here at startup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        TextView subtitle = ((ConstraintRecyclerBinding)viewBinding).includedBinding.subtitleView;
        f.c.b.a.a.a0(mContext, R.plurals.init_view_text_2, subtitle);
        ((ConstraintRecyclerBinding)viewBinding).includedBinding.imageView.setOnClickListener(new AddActiveBackClickListener(this));

        AddActiveAdapter adapter = new AddActiveAdapter();
        ((ConstraintRecyclerBinding)viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((ConstraintRecyclerBinding)viewBinding).recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast of the serializable extra. A missing extra yields null, and the
            // adapter then keeps its initial data.
            activeList = (List<NovelActiveEntity>) intent.getSerializableExtra("active");
            if (activeList != null) {
                adapter.replaceData(activeList);
            }
        }
        // The listener is attached after the data is loaded and receives this activity.
        adapter.listener = new AddActiveAdapterListener(this);

        ((ConstraintRecyclerBinding)viewBinding).includedBinding.titleView.setText(R.plurals.title_view_2);
        ((ConstraintRecyclerBinding)viewBinding).includedBinding.titleView.setVisibility(View.VISIBLE);
        ((ConstraintRecyclerBinding)viewBinding).includedBinding.titleView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // When no list was passed, no event is sent, but the screen still closes.
                if (activeList != null) {
                    EventBus bus = EventBusProvider.getBus();
                    ActiveListEvent event = new ActiveListEvent(activeList);
                    Objects.requireNonNull(bus);
                    EventSupport.subject.onNext(event);
                }
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }
}
