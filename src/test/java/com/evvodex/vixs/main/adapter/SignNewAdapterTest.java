/*
 * Builds a seven-day sign-in week in which every day gives 10 coupons and only day 7 has a
 * multiple, 3. The week is bound into SignNewAdapter in a RecyclerView. The first row uses the
 * ordinary day layout, which has rl_reward but no tv_sign_multiple. After scrolling to the last
 * row, that row comes from the last-day provider and shows the formatted multiple and day.
 */
package com.evvodex.vixs.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The sign-in week: the last day is drawn by its own provider, with the multiple shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignNewAdapterTest {

    @Test
    public void lastDayRowComesFromTheDayProvider() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bare Application from @Config does not set these up, so MMKV and SPUtils get a
        // context before any row binds.
        MMKV.initialize(activity);
        SPUtils.context = activity;
        List<SignListEntity.SignDataEntity> week = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            SignListEntity.SignDataEntity entity = new SignListEntity.SignDataEntity();
            entity.setSign_day(String.valueOf(day));
            entity.setSign_coupon("10");
            // Only day 7 gets multiple 3, so the multiple text can come only from the last row.
            entity.setSign_multiple(day == 7 ? 3 : 1);
            week.add(entity);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The adapter is built with no list and gets the week through setNewData once it is
        // attached.
        SignNewAdapter adapter = new SignNewAdapter(null);
        list.setAdapter(adapter);
        adapter.setNewData(week);
        shadowOf(Looper.getMainLooper()).idle();

        View first = list.getLayoutManager().findViewByPosition(0);
        // A missing tv_sign_multiple shows that row 0 was not drawn by the last-day provider.
        assertNull(first.findViewById(R.id.tv_sign_multiple));
        assertNotNull(first.findViewById(R.id.rl_reward));

        // Position 6 may lie below the laid-out rows, so the list is scrolled there and the looper
        // run before the row is looked up.
        list.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        View last = list.getLayoutManager().findViewByPosition(6);
        TextView multiple = last.findViewById(R.id.tv_sign_multiple);
        // The expected text is formatted from the same string resources the adapter uses, so it
        // does not depend on the language.
        assertEquals(activity.getString(R.string.sign_multiple, "3"), multiple.getText().toString());
        TextView day = last.findViewById(R.id.tv_sign_day);
        assertEquals(activity.getString(R.string.sign_day, "7"), day.getText().toString());
    }
}
