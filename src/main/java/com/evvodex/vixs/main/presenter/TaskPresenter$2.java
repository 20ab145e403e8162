/*
 * Handles the response to the task/info request that TaskPresenter.loadTaskList sends with
 * task_type 34. b passes the data to showTaskInfo only when presenter.activity is set, result is 1
 * and data is non-null. a does nothing.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskInfoEntity;

class TaskPresenter$2 extends ACallback<BaseTr<TaskInfoEntity>> {
    public final TaskPresenter presenter;

    public TaskPresenter$2(TaskPresenter taskPresenter) {
        presenter = taskPresenter;
    }

    @Override
    public final void a(int errCode, String errMsg) {
    }

    @Override
    public final void b(BaseTr<TaskInfoEntity> tr) {
        if (presenter.activity == null) {
            return;
        }
        if (tr.getResult() == 1 && tr.getData() != null) {
            presenter.model.showTaskInfo(tr.getData());
        }
    }
}
