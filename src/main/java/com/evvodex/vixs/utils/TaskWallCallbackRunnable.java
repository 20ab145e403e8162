/*
 * Delivers a task wall request outcome to its callback, with type choosing both how callback is
 * cast and which method is called. Type 0 passes a TaskWallEntity to a list call's onSuccess, and
 * types 1 and 2 call its onError. Types 3 and 4 pass the exception message to a start call's
 * onError, and type 6 passes a TaskWallEditEntity to an edit call's onSuccess.
 */
package com.evvodex.vixs.utils;

import com.evvodex.vixs.bookreader.entity.TaskWallEditEntity;
import com.evvodex.vixs.bookreader.entity.TaskWallEntity;

import java.io.IOException;

public final class TaskWallCallbackRunnable implements Runnable {
    public final int type;
    public final Object callback;
    public final Object payload;

    public TaskWallCallbackRunnable(int type, Object callback, Object payload) {
        this.type = type;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // callback and payload must match the chosen type, or a cast throws ClassCastException.
        // For example, type 3 needs a TaskWallStartCall and an IOException payload.
        switch (type) {
            case 0:
                ((TaskWallApi.TaskWallListCall) callback).onSuccess((TaskWallEntity) payload);
                break;
            case 1:
                ((Exception) payload).getMessage();
                ((TaskWallApi.TaskWallListCall) callback).onError();
                break;
            case 2:
                ((IOException) payload).getMessage();
                ((TaskWallApi.TaskWallListCall) callback).onError();
                break;
            case 3:
                String ioErrorMessage = ((IOException) payload).getMessage();
                ((TaskWallApi.TaskWallStartCall) callback).onError(ioErrorMessage);
                break;
            case 4:
                String errorMessage = ((Exception) payload).getMessage();
                ((TaskWallApi.TaskWallStartCall) callback).onError(errorMessage);
                break;
            case 5:
                ((IOException) payload).getMessage();
                ((TaskWallApi.TaskWallEditCall) callback).getClass();
                break;
            case 6:
                ((TaskWallApi.TaskWallEditCall) callback).onSuccess((TaskWallEditEntity) payload);
                break;
            default:
                ((Exception) payload).getMessage();
                ((TaskWallApi.TaskWallEditCall) callback).getClass();
                break;
        }
    }
}
