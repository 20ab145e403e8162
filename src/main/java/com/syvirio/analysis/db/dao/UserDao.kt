/*
 * Room DAO for the UserBean table, with per-entity insert, update and delete, plus a read of all
 * rows and a clear of all rows.
 */
package com.syvirio.analysis.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.syvirio.analysis.db.bean.UserBean

/**
 * 作用：房间库功能操作接口
 */
@Dao
interface UserDao {
    // crud=>增,删,改,查后+()注解,
    @Insert
    fun insert(vararg user: UserBean)
    @Delete
    fun delete(user: UserBean)
    @Update
    fun update(user: UserBean)

    @Query("select * from UserBean")
    fun queryAll(): MutableList<UserBean>

    /**
     * Removes every row without needing the entities themselves.
     */
    @Query("Delete from UserBean")
    fun deleteAll()
}
