/*
 * Room entity that stores one tracked analytics event per row, keyed by its track_id, with user
 * ids, event name and properties kept as plain columns, and serialisable to JSON with Gson.
 */
package com.syvirio.analysis.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson

/**
 * 作用：数据库ORM
 */
@Entity
class EventBean {

    //事件发生时间，单位毫秒
    @ColumnInfo
    var time: Long = 0L
    //track_id 埋点事件唯一标识
    @ColumnInfo
    @PrimaryKey
    var track_id: String = ""
    //数据类型
    @ColumnInfo
    var type: String = ""
    //ID区分字段
    @ColumnInfo
    var distinct_id: String = ""
    //用户登录ID
    @ColumnInfo
    var login_id: String = ""
    //匿名ID
    @ColumnInfo
    var anonymous_id: String = ""
    //事件名称
    @ColumnInfo
    var event: String = ""
    //事件属性
    @ColumnInfo
    var property: String = ""

    /**
     * Builds a new Gson on each call and serialises every field of this bean, so renaming a field
     * also changes its JSON key.
     */
    fun toJson(): String = Gson().toJson(this)
}
