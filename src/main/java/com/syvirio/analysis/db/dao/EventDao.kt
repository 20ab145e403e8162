/*
 * Room DAO for the EventBean table, with inserts, deletes and updates keyed on the track_id
 * primary key, and queries for all rows, one row or a small batch.
 */
package com.syvirio.analysis.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.syvirio.analysis.db.bean.EventBean

/**
 * 作用：房间库功能操作接口
 */
@Dao
interface EventDao {
    // crud=>增,删,改,查后+()注解,
    @Insert
    fun insert(vararg events: EventBean)
    @Insert
    fun insertAll(events: MutableList<EventBean>)
    @Delete
    fun delete(events: EventBean)
    /**
     * Returns how many rows Room removed, matched by track_id.
     */
    @Delete
    fun deleteList(events: MutableList<EventBean>): Int
    @Update
    fun update(events: EventBean)

    @Query("select * from EventBean")
    fun queryAll(): MutableList<EventBean>

    /**
     * Returns null when no row has this track_id.
     */
    @Query("select * from EventBean where track_id=:trackId")
    fun queryEvent(trackId: String): EventBean?

    @Query("select * from EventBean limit 5")
    fun queryLimit(): MutableList<EventBean>
}
