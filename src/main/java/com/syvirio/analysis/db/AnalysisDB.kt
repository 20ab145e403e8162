/*
 * Room database over the event and user tables, exposed as a lazily built singleton. init must run
 * before the first instance call, because building reads the lateinit context and would throw
 * otherwise.
 */
package com.syvirio.analysis.db

import android.content.Context

import androidx.room.Database
import androidx.room.RoomDatabase

import com.syvirio.analysis.db.bean.EventBean
import com.syvirio.analysis.db.bean.UserBean
import com.syvirio.analysis.db.dao.EventDao
import com.syvirio.analysis.db.dao.UserDao

@Database(entities = [EventBean::class, UserBean::class], version = 1, exportSchema = true)
abstract class AnalysisDB: RoomDatabase() {

    abstract fun eventDao(): EventDao
    abstract fun userDao(): UserDao

    companion object {
        @Volatile
        private var INSTANCE: AnalysisDB? = null
        private lateinit var mContext: Context
        private const val DB_NAME = "syvirioAnalysis.db"

        private fun buildDatabase(context: Context): AnalysisDB {
            return androidx.room.Room.databaseBuilder(context.applicationContext,
                AnalysisDB::class.java, DB_NAME)
                .build()
        }

        fun init(context: Context): AnalysisDB {
            mContext = context
            return instance()
        }

        fun instance(): AnalysisDB {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside the lock keeps two threads from each building a
            // database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(mContext).also { INSTANCE = it }
            }
        }
    }
}
