/*
 * Lets the user pick a grade from a list passed in the "grade" extra and returns the choice.
 * initViewBinding binds a RecyclerView and the toolbar from the inflated layout. initView fills
 * the adapter and hooks AddGradeItemCallback to it, and the toolbar title acts as the confirm
 * button. Confirming refuses an empty gradeId with a toast. Otherwise it posts gradeId and
 * gradeName as a TitleContentEvent on EventSupport.subject and closes.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.AddGradeAdapter;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.util.DebouncedClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.ConstraintRecyclerWrapBinding;
import app.contribute.event.TitleContentEvent;
import app.contribute.listener2.AddGradeCloseClick;
import app.contribute.listener2.AddGradeItemCallback;

import java.util.List;
import java.util.Objects;

public class AddGradeActivity extends BaseActivity {

    /**
     * Nothing in this class assigns gradeId or gradeName. They are public, stay null until set
     * from outside, and are read only when the user confirms.
     */
    public String gradeId;
    public String gradeName;

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.constraint_recycler_wrap, null, false);
        // id always names the view being looked up, recyclerView3 first and the toolbar second, so
        // the exception reports the first one missing.
        int id = R.id.recyclerView3;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView3);
        if (recyclerView != null) {
            id = R.id.toolbar;
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbar);
                return new ConstraintRecyclerWrapBinding((ConstraintLayout) view, recyclerView, toolbarBinding);
            }
        }
        // Reached only when the layout lacks one of the two required views, so removing either
        // from the layout fails here at startup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        TextView subtitle = ((ConstraintRecyclerWrapBinding)viewBinding).includedBinding.subtitleView;
        f.c.b.a.a.a0(mContext, R.plurals.novel_info_activity_text_3, subtitle);
        ((ConstraintRecyclerWrapBinding)viewBinding).includedBinding.imageView.setOnClickListener(new AddGradeCloseClick(this));

        AddGradeAdapter adapter = new AddGradeAdapter();
        ((ConstraintRecyclerWrapBinding)viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((ConstraintRecyclerWrapBinding)viewBinding).recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent != null) {
            // Raw unchecked cast of the serializable extra. Without the extra, the adapter keeps
            // its initial data.
            List list = (List) intent.getSerializableExtra("grade");
            if (list != null) {
                adapter.replaceData(list);
            }
        }
        // The callback receives this activity and is attached after the data is loaded.
        adapter.listener = new AddGradeItemCallback(this);

        ((ConstraintRecyclerWrapBinding)viewBinding).includedBinding.titleView.setText(R.plurals.title_view_2);
        ((ConstraintRecyclerWrapBinding)viewBinding).includedBinding.titleView.setVisibility(View.VISIBLE);
        ((ConstraintRecyclerWrapBinding)viewBinding).includedBinding.titleView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // TextUtils.isEmpty treats null and "" alike, so with no selection the toast shows
                // novel_info_activity_text_8 formatted with the novel_info_activity_text_3 string
                // as its argument, and the screen stays open.
                if(TextUtils.isEmpty(gradeId)) {
                    ToastUtils.show(String.format(mContext.getResources().getString(R.plurals.novel_info_activity_text_8), mContext.getResources().getString(R.plurals.novel_info_activity_text_3)),
                            Toast.LENGTH_SHORT);
                    return;
                }
                EventBus bus = EventBusProvider.getBus();
                // gradeId goes in as the first value and gradeName as the second. gradeName is not
                // checked and may still be null.
                TitleContentEvent event = new TitleContentEvent(gradeId,gradeName);
                Objects.requireNonNull(bus);
                EventSupport.subject.onNext(event);
                // The choice reaches the caller only through the event above. finish sets no
                // activity result.
                finish();
            }
        });
    }

    @Override
    public void loadData() {
    }
}
