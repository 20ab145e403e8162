/*
 * Completion listener for an integrity token request. On success it reads the token from the
 * response. Otherwise it takes the task's exception and tells apart Play services being
 * unavailable, being repairable, and any other failure, before throwing.
 */
package com.evvodex.vixs.utils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

class IntegrityHelper$1 implements OnCompleteListener<IntegrityTokenResponse> {
    IntegrityHelper$1() {
    }

    // 每个分支都以空指针异常结束
    @Override
    public final void onComplete(Task<IntegrityTokenResponse> task) {
        if (task.isSuccessful()) {
            task.getResult().token();
            throw null;
        }
        Exception e = task.getException();
        if (e instanceof GooglePlayServicesNotAvailableException) {
            throw null;
        }
        if (e instanceof GooglePlayServicesRepairableException) {
            throw null;
        }
        throw null;
    }
}
