package com.evvodex.vixs.bookreader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookreader.entity.TotalTaskEntity;
import com.evvodex.vixs.bookreader.view.GetCoinsDialog;
import com.evvodex.vixs.main.entity.TaskAdStepEntity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The old reader's ad-cloud coins dialog (another version's, issue 12) opens on its task and claims a step. */
@RunWith(RobolectricTestRunner.class)
public class OldReaderNovelTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    static TaskAdStepEntity.ListDTO step(int code, int hasDo) {
        TaskAdStepEntity.ListDTO step = new TaskAdStepEntity.ListDTO();
        step.setTaskCode(code);
        step.setTaskToken("");
        step.setTaskId(code);
        step.setHasDo(hasDo);
        step.setTaskBonus(5);
        step.setTaskCount(1);
        return step;
    }

    static GetCoinsDialog open(TaskAdStepEntity.ListDTO... steps) {
        TotalTaskEntity task = new TotalTaskEntity();
        task.setNowReward(5);
        task.setTotalReward(15);
        task.setList(Arrays.asList(steps));
        Bundle args = new Bundle();
        args.putSerializable("totalTaskEntity", task);
        GetCoinsDialog dialog = new GetCoinsDialog();
        dialog.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "coins");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheStepsAndFillsTheBarUpToTheLastDoneStep() {
        GetCoinsDialog dialog = open(step(3, 1), step(3, 0), step(3, 0));
        assertEquals("Bind data: 5 15", dialog.binding.tvTotalReward.getText().toString());
        assertEquals(3, dialog.binding.rvTaskSteps.getAdapter().getItemCount());
        // first of three steps done: half its share (16) plus 5% of a share (1)
        assertEquals(17, dialog.binding.progressBar.getProgress());
    }

    @Test
    public void claimingAStepCreditsItsRewardOnTheServer() throws Exception {
        DetailRig.start();
        Store.User reader = DetailRig.signIn();
        int before = reader.coupons;
        GetCoinsDialog dialog = open(step(3, 2));
        dialog.binding.rvTaskSteps.measure(0, 0);
        dialog.binding.rvTaskSteps.layout(0, 0, 1000, 1000);
        dialog.binding.rvTaskSteps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_task_ad).performClick();
        DetailRig.settle();
        assertEquals(before + 5, reader.coupons);
    }
}
