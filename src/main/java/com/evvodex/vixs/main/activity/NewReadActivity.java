/*
 * Shows one book's blurb and an opening chapter for a reading task, and counts how long the user
 * actively reads it toward the task's target. The task arrives as JSON in the intent, and its
 * parameters supply the book id and the required minutes. After the presenter returns the book,
 * showReadNewBook fills the views and starts a one-second timer. Each tick with a changed scroll
 * position adds a second and redraws the task bar through updateTaskView. Once the target is met
 * the task moves from state 0 to 2, a tap on the bar claims the reward, and showReward moves it to
 * 1, while onStop cancels the timer and onResume restarts it.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityNewReadBinding;
import com.evvodex.vixs.databinding.ToastTaskResultBinding;
import com.evvodex.vixs.main.entity.NewReadTagAdapter;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskNewReadBean;
import com.evvodex.vixs.main.entity.TaskReadNewBookEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.presenter.NewReadP;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.WordsUtil;
import com.google.gson.Gson;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.Timer;
import java.util.TimerTask;

public class NewReadActivity
        extends BaseActivity
        implements NewReadP.IView {
    public NewReadP presenter;
    public String bookId = "";

    // 需要浏览的时长 (秒)
    public int durationSeconds = 0;
    /**
     * Only one timer is kept: each place that stops counting cancels it and sets this to null, and
     * startTimer cancels any old one before making a new one.
     */
    public Timer timer;
    // 浏览时长 (秒)
    public int elapsedSeconds = 0;
    /**
     * Latest vertical scroll offset, written by the scroll listener on the UI thread and compared
     * with lastScrollY on each timer tick.
     */
    public int scrollY = 0;
    /**
     * Offset seen at the last counted tick; a tick where scrollY still equals this value adds no
     * time, so the counter only advances while the page is being scrolled.
     */
    public int lastScrollY = 0;

    /**
     * Parsed from the intent extra and null when that extra is missing; its has_do value drives
     * the task bar and is changed here as reading completes and the reward is claimed.
     */
    public TaskListEntity taskEntity;


    @Override
    public ViewBinding initViewBinding() {
        return ActivityNewReadBinding.inflate(getLayoutInflater());
    }

    public StatusLayoutManager statusLayoutManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        presenter = new NewReadP(this);
        presenter.attach(this, this);

        // 获取 task 信息
        String string = getIntent().getStringExtra("taskEntity");
        // Gson returns null for a null JSON string, so a missing extra leaves taskEntity null,
        // which updateTaskView and startTimer both check for.
        taskEntity = new Gson().fromJson(string, TaskListEntity.class);
        if (taskEntity != null && !TextUtils.isEmpty(taskEntity.getTask_param())) {
            bookId = new Gson().fromJson(taskEntity.getTask_param(), TaskNewReadBean.class).getBookId();
            // The must-read time is given in minutes, so 5 becomes 300 seconds; without a
            // task_param both fields keep their defaults of "" and 0.
            durationSeconds = new Gson().fromJson(taskEntity.getTask_param(), TaskNewReadBean.class).getMustReadTime() * 60;
        }

        // The status layout wraps the scroll view, and each retry button in it shows the loading
        // layout and asks the presenter again for the same bookId.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityNewReadBinding) viewBinding).newReadNsv, R.layout.layout_error_view, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                presenter.loadReadNewBook(bookId);
                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                presenter.loadReadNewBook(bookId);
            }

            @Override
            public void onErrorChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                presenter.loadReadNewBook(bookId);
            }
        });
        statusLayoutManager.showLoadingLayout();

        ((ActivityNewReadBinding) viewBinding).toolBarBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        ((ActivityNewReadBinding) viewBinding).newReadNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only the offset is stored here; the timer reads it once per second, so any
                // amount of scrolling between two ticks counts as one active second.
                NewReadActivity.this.scrollY = scrollY;
            }
        });
        ((ActivityNewReadBinding) viewBinding).newReadTaskLl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The bar responds only in state 2 (target reached, not yet claimed); in states 0
                // and 1 a tap does nothing. The loading dialog is closed by showReward or
                // showRewardError.
                if (taskEntity.getHas_do() == 2) {
                    showLoadingDialog();
                    presenter.receiveReadReward(taskEntity.getTask_type(), taskEntity.getType(), taskEntity.getTask_token());
                }
            }
        });
        ((ActivityNewReadBinding) viewBinding).newReadContinue.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Opens the reader on the same book, passing the task_new_read source label.
                ContentUtil.jumpReader(
                        mContext,
                        bookId,
                        1,
                        1,
                        true,
                        new SensorsBookParams("task_new_read")
                );
            }
        });
    }

    @Override
    public void loadData() {
        statusLayoutManager.showLoadingLayout();
        // The result arrives in showReadNewBook or showReadNewBookError.
        presenter.loadReadNewBook(bookId);
    }

    @Override
    public void showReadNewBook(TaskReadNewBookEntity entity) {
        statusLayoutManager.showSuccessLayout();
        // Task state is drawn before the timer starts, so the bar already shows the remaining
        // time, or state 2 if the elapsed time already meets the target.
        updateTaskView();
        startTimer();
        // The status line below joins the compact read count and its label, a middle dot, and the
        // serial text when updateStatus is 1 or the finished text otherwise.
        GlideManager.loadImage(entity.getBookPic(), ((ActivityNewReadBinding) viewBinding).newReadLogo, R.mipmap.lc_placeholder);
        ((ActivityNewReadBinding) viewBinding).newReadBookName.setText(entity.getBookName());
        ((ActivityNewReadBinding) viewBinding).newReadBookStatus.setText(WordsUtil.formatCompactCount(entity.getRead())
                + getString(R.string.book_read_count)
                + " " + "·" + " "
                + getString(entity.getUpdateStatus().intValue() == 1 ? R.string.book_genre_serial : R.string.book_genre_finished));
        // The tag list gets a fresh adapter on each load and stays empty when the book has no
        // labels.
        NewReadTagAdapter adapter = new NewReadTagAdapter();
        ((ActivityNewReadBinding) viewBinding).newReadTag.setAdapter(adapter);
        if (entity.getBookLabel() != null) {
            adapter.setNewData(entity.getBookLabel());
        }
        ((ActivityNewReadBinding) viewBinding).newReadBookContent.setText(entity.getBookDesc());
        ((ActivityNewReadBinding) viewBinding).newReadChapterName.setText(entity.getTitle());
        ((ActivityNewReadBinding) viewBinding).newReadChapterContent.setText(entity.getC());
    }

    @Override
    public void showReadNewBookError() {
        ((ActivityNewReadBinding) viewBinding).newReadTaskLl.setVisibility(View.GONE);
        // On failure the task bar is hidden and the error layout offers a retry through the
        // listeners set in initView.
        statusLayoutManager.showErrorLayout();
    }

    @Override
    public void showReward(TaskRewardEntity entity) {
        dismissLoadingDialog();
        // Marks the reward as claimed locally so the bar switches to the received text without
        // reloading the task.
        taskEntity.setHas_do(1);
        updateTaskView();

        // 设置自定义布局的提示内容
        ToastTaskResultBinding dialog = ToastTaskResultBinding.inflate(getLayoutInflater());
        // The toast shows the coupon amount from the response with a plus sign, such as "+10",
        // centred on screen.
        String reward = "+" + entity.getReward_coupon();
        dialog.messageText.setText(reward);
        // 使用自定义布局调用Toast
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(dialog.getRoot());
        toast.show();
    }

    @Override
    public void showRewardError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }

    // has_do: 0 未完成, 2 已完成待领取, 1 已领取
    public void updateTaskView() {
        // Without a task there is nothing to time, so any running timer is stopped.
        if (taskEntity == null) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            return;
        }
        // With durationSeconds 300, the tick that brings elapsedSeconds to 300 moves the state to
        // 2 and stops the timer, so no more time is counted; a durationSeconds of 0 meets the
        // target at once.
        if (taskEntity.getHas_do() == 0 && elapsedSeconds >= durationSeconds) {
            taskEntity.setHas_do(2);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        // State 1 shows the received text without the icon, 2 shows the claim text with the task's
        // reward, and any other value shows the seconds left, for example 300 minus 120 gives 180.
        switch (taskEntity.getHas_do()) {
            case 1:
                ((ActivityNewReadBinding) viewBinding).newReadTaskLl.setVisibility(View.VISIBLE);
                ((ActivityNewReadBinding) viewBinding).newReadTaskIv.setVisibility(View.GONE);
                ((ActivityNewReadBinding) viewBinding).newReadTaskTv
                        .setText(getString(R.string.reward_received));
                break;
            case 2:
                ((ActivityNewReadBinding) viewBinding).newReadTaskLl.setVisibility(View.VISIBLE);
                ((ActivityNewReadBinding) viewBinding).newReadTaskIv.setVisibility(View.VISIBLE);
                ((ActivityNewReadBinding) viewBinding).newReadTaskTv
                        .setText(
                                String.format(getString(R.string.receive_claim_bonus),
                                        taskEntity.getReward_coupon()
                                )
                        );
                break;
            default:
                ((ActivityNewReadBinding) viewBinding).newReadTaskLl.setVisibility(View.VISIBLE);
                ((ActivityNewReadBinding) viewBinding).newReadTaskIv.setVisibility(View.VISIBLE);
                ((ActivityNewReadBinding) viewBinding).newReadTaskTv
                        .setText(
                                String.format(getString(R.string.target_remaining_reading_time),
                                        durationSeconds - elapsedSeconds
                                )
                        );
                break;
        }
    }

    public void startTimer() {
        // No timer runs without a task or once the target is already met, which is why onResume
        // can call this every time.
        if (taskEntity == null || elapsedSeconds >= durationSeconds) {
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Timer ticks run on a background thread, so each tick posts its work to the UI thread,
        // where the fields and views are touched.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Runnable updateRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Skips this second when the page has not scrolled since the last counted
                        // tick.
                        if (lastScrollY == scrollY) {
                            return;
                        }
                        lastScrollY = scrollY;
                        elapsedSeconds++;
                        updateTaskView();
                    }
                };
                runOnUiThread(updateRunnable);
            }
        };
        // First tick after one second, then one every second.
        timer.schedule(task, 1000, 1000);
    }

    @Override
    public void onResume() {
        // Resumes counting on return to the screen, keeping the seconds gathered so far.
        startTimer();
        super.onResume();
    }

    @Override
    public void onStop() {
        // Stops counting while the screen is not visible.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the presenter attached in initView.
            presenter.detach();
        }
    }
}
