/*
 * Room data access for UserBean. The constructor builds three entity adapters for insert, delete
 * and update, each binding user_id into its statement, and one shared statement that clears the
 * table. The write methods run these inside a transaction on __db that is committed only when no
 * exception is thrown. queryAll maps each cursor row into a new UserBean.
 */
package com.syvirio.analysis.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvirio.analysis.db.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the users table (one column, user_id, the primary key). Every write runs in its
 * own transaction, and every query releases its cursor and pooled statement in finally.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfUserBean;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserBean;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
            @Override
            public String createQuery() {
                // Room's default strategy: a user_id that is already stored aborts the insert.
                return "INSERT OR ABORT INTO `users` (`user_id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserBean value) {
                // A null id is bound as SQL NULL.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        this.__deletionAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
            @Override
            public String createQuery() {
                // Deleting an id that has no row changes nothing and raises no error.
                return "DELETE FROM `users` WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserBean value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
            @Override
            public String createQuery() {
                // Both placeholders take the same id, so the row found by its id is written back
                // with that same id.
                return "UPDATE OR ABORT `users` SET `user_id` = ? WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserBean value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
            }
        };
        // Compiled once and reused through acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from users";
                return _query;
            }
        };
    }

    @Override
    public void insert(final UserBean... user) {
        // Room check that throws if called while a coroutine-based transaction is in progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows of one call share the transaction: for insert(a, b) with b's id already
            // stored, the abort skips setTransactionSuccessful, so endTransaction rolls back a as
            // well.
            __insertionAdapterOfUserBean.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final UserBean user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserBean.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final UserBean user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserBean.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released only after it ends, in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; the count it returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<UserBean> queryAll() {
        final String _sql = "select * from users";
        // A pooled query with zero bind arguments, handed back by release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Throws if the result has no user_id column.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            // An empty table yields an empty list, never null.
            final List<UserBean> _result = new ArrayList<UserBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserBean _item;
                _item = new UserBean();
                final String _tmpUserId;
                // A NULL column comes back as null.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
