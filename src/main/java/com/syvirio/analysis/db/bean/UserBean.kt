/*
 * Room entity that keeps one user id per row as its primary key.
 */
package com.syvirio.analysis.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 作用：数据库用户ORM
 */
@Entity
class UserBean {
    @ColumnInfo
    @PrimaryKey
    var userId: String = ""
}
