/*
 * Makes a grade row single-select. A click copies the grade's id and title into the
 * AddGradeActivity reached through the adapter's listener. It then clears every grade's selected
 * flag, marks only this grade and redraws the list.
 */
package app.contribute.adapter.click;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddGradeActivity;
import com.evvodex.vixs.contribute.adapter.AddGradeAdapter;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.contribute.listener2.AddGradeItemCallback;

import java.util.List;
import java.util.Objects;

public final class AddGradeItemClickListener implements View.OnClickListener {

    public final AddGradeAdapter adapter;
    public final NovelGradeEntity grade;

    public AddGradeItemClickListener(AddGradeAdapter adapter, NovelGradeEntity grade) {
        this.adapter = adapter;
        this.grade = grade;
    }

    @Override
    public final void onClick(View view) {
        AddGradeAdapter adapter = this.adapter;
        NovelGradeEntity grade = this.grade;
        AddGradeAdapter.GradeSelectListener listener = adapter.listener;
        if (listener != null) {
            // The listener is cast to AddGradeItemCallback to reach its activity. When no listener
            // is set, the id and title copy is skipped, but the row below is still selected and
            // redrawn.
            AddGradeActivity activity = ((AddGradeItemCallback) listener).activity;
            Objects.requireNonNull(activity);
            activity.gradeId = grade.getId();
            activity.gradeName = grade.getTitle();
        }
        for (NovelGradeEntity entity : (List<NovelGradeEntity>) adapter.getData()) {
            entity.setSelected(0);
        }
        grade.setSelected(1);
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
