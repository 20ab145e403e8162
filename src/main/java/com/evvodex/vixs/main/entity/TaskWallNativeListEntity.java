/*
 * Gson wrapper for a list key of TaskListEntity rows. getList returns that list itself, or null if
 * the key is absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskWallNativeListEntity {

    @SerializedName("list")
    private List<TaskListEntity> list;

    public final List<TaskListEntity> getList() {
        return list;
    }
}
