/*
 * Maps EventBean objects to and from rows of the events table through a single RoomDatabase. The
 * constructor builds three statement adapters once: insert-or-replace, delete by track_id, and
 * update by track_id. Each adapter binds bean getters to numbered parameters that must follow its
 * SQL column order. Every write method first asserts it is not inside a suspending transaction,
 * then wraps its adapter call in a transaction that commits only if the call returns normally. The
 * three read methods bind their arguments into a pooled query and run it through DBUtil. They map
 * each row by column name into a fresh EventBean and close the cursor and release the query in
 * finally.
 */
package com.syvirio.analysis.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvirio.analysis.db.bean.EventBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EventDao_Impl implements EventDao {
    /**
     * The owning database. Every transaction, query and adapter statement goes through it.
     */
    private final RoomDatabase __db;

    /**
     * Reused by insert and insertAll; holds the compiled insert statement.
     */
    private final EntityInsertionAdapter __insertionAdapterOfEventBean;

    /**
     * Used by delete and deleteList. Only the bean's track_id matters to it.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventBean;

    /**
     * Used by update. It rewrites every column of the row that has the bean's track_id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventBean;

    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventBean = new EntityInsertionAdapter<EventBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an event whose track_id already exists overwrites the stored
                // row instead of failing with a key conflict.
                return "INSERT OR REPLACE INTO `events`(`track_id`,`type`,`time`,`distinct_id`,`login_id`,`anonymous_id`,`event`,`property`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventBean value) {
                // A null getter binds SQL NULL. Because the column is NOT NULL, SQLite rejects the
                // row when the statement runs.
                if (value.getTrack_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTrack_id());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                // getTime returns a primitive, so no null check is needed; it binds as INTEGER in
                // slot 3.
                stmt.bindLong(3, value.getTime());
                if (value.getDistinct_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDistinct_id());
                }
                if (value.getLogin_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLogin_id());
                }
                if (value.getAnonymous_id() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAnonymous_id());
                }
                if (value.getEvent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEvent());
                }
                if (value.getProperty() == null) {
                    stmt.bindNull(8);
                } else {
                    // Slot 8 is the last value. Parameter order here must stay aligned with the
                    // column list in createQuery.
                    stmt.bindString(8, value.getProperty());
                }
            }
        };
        this.__deletionAdapterOfEventBean = new EntityDeletionOrUpdateAdapter<EventBean>(__db) {
            @Override
            public String createQuery() {
                // Matches on the primary key alone; the other fields of the bean are ignored.
                return "DELETE FROM `events` WHERE `track_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventBean value) {
                if (value.getTrack_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTrack_id());
                }
            }
        };
        this.__updateAdapterOfEventBean = new EntityDeletionOrUpdateAdapter<EventBean>(__db) {
            @Override
            public String createQuery() {
                // There are nine parameters: slots 1 to 8 carry new values and slot 9 is the WHERE
                // key. OR ABORT throws on a constraint failure and undoes only this statement.
                return "UPDATE OR ABORT `events` SET `track_id` = ?,`type` = ?,`time` = ?,`distinct_id` = ?,`login_id` = ?,`anonymous_id` = ?,`event` = ?,`property` = ? WHERE `track_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventBean value) {
                if (value.getTrack_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTrack_id());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                stmt.bindLong(3, value.getTime());
                if (value.getDistinct_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDistinct_id());
                }
                if (value.getLogin_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLogin_id());
                }
                if (value.getAnonymous_id() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAnonymous_id());
                }
                if (value.getEvent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEvent());
                }
                if (value.getProperty() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProperty());
                }
                // Slots 9 and 1 come from the same getter, so the row is found by its current
                // track_id. It is rewritten to that same value, which means this update cannot
                // change a row's key.
                if (value.getTrack_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTrack_id());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<EventBean> list) {
        // Fails fast when called inside a suspending transaction, where this blocking call is not
        // allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes the whole list in one transaction. If any row throws, for example on a null
            // NOT NULL column, setTransactionSuccessful is skipped and every row of the batch
            // rolls back.
            __insertionAdapterOfEventBean.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path. It commits only if the success flag was set; otherwise it rolls
            // back.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final EventBean... event) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Varargs: calling with no beans opens and commits an empty transaction.
            __insertionAdapterOfEventBean.insert(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EventBean element) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no row has the bean's track_id, nothing is deleted and no error is raised.
            __deletionAdapterOfEventBean.handle(element);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteList(final List<EventBean> elements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the summed count of deleted rows. For example, a list of three beans where
            // one track_id is not stored returns 2.
            int _total = __deletionAdapterOfEventBean.handleMultiple(elements);
            __db.setTransactionSuccessful();
            // The count is returned only after the commit flag is set; endTransaction in finally
            // still runs first.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EventBean element) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A bean whose track_id is not stored updates nothing, silently; the affected-row
            // count is discarded.
            __updateAdapterOfEventBean.handle(element);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public EventBean queryEvent(final String trackId) {
        // track_id is the primary key, so at most one row matches.
        final String _sql = "select * from events where track_id = ?";
        // Takes a pooled statement with one argument slot. It must be released after use, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null trackId binds NULL. The comparison track_id = NULL is never true in SQL, so the
        // method then returns null.
        if (trackId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, trackId);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument keeps the live database cursor instead of an in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indices are looked up by name once, before any row is read. A missing column
            // throws here instead of returning wrong data.
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDistinctId = CursorUtil.getColumnIndexOrThrow(_cursor, "distinct_id");
            final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
            final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
            final EventBean _result;
            // Only the first row is read. An empty result returns null, not an empty bean.
            if (_cursor.moveToFirst()) {
                _result = new EventBean();
                final String _tmpTrack_id;
                // getString yields null for SQL NULL, but the NOT NULL schema means stored rows
                // normally carry values.
                _tmpTrack_id = _cursor.getString(_cursorIndexOfTrackId);
                _result.setTrack_id(_tmpTrack_id);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
                final String _tmpDistinct_id;
                _tmpDistinct_id = _cursor.getString(_cursorIndexOfDistinctId);
                _result.setDistinct_id(_tmpDistinct_id);
                final String _tmpLogin_id;
                _tmpLogin_id = _cursor.getString(_cursorIndexOfLoginId);
                _result.setLogin_id(_tmpLogin_id);
                final String _tmpAnonymous_id;
                _tmpAnonymous_id = _cursor.getString(_cursorIndexOfAnonymousId);
                _result.setAnonymous_id(_tmpAnonymous_id);
                final String _tmpEvent;
                _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                _result.setEvent(_tmpEvent);
                final String _tmpProperty;
                _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                _result.setProperty(_tmpProperty);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement returns to the pool, and both steps run
            // even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }


    @Override
    public List<EventBean> queryAll() {
        // There is no ORDER BY, so rows come in whatever order SQLite produces.
        final String _sql = "select * from events";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDistinctId = CursorUtil.getColumnIndexOrThrow(_cursor, "distinct_id");
            final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
            final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
            // The list is sized to the row count. An empty table gives an empty list, never null.
            final List<EventBean> _result = new ArrayList<EventBean>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row.
            while(_cursor.moveToNext()) {
                final EventBean _item;
                _item = new EventBean();
                final String _tmpTrack_id;
                _tmpTrack_id = _cursor.getString(_cursorIndexOfTrackId);
                _item.setTrack_id(_tmpTrack_id);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpDistinct_id;
                _tmpDistinct_id = _cursor.getString(_cursorIndexOfDistinctId);
                _item.setDistinct_id(_tmpDistinct_id);
                final String _tmpLogin_id;
                _tmpLogin_id = _cursor.getString(_cursorIndexOfLoginId);
                _item.setLogin_id(_tmpLogin_id);
                final String _tmpAnonymous_id;
                _tmpAnonymous_id = _cursor.getString(_cursorIndexOfAnonymousId);
                _item.setAnonymous_id(_tmpAnonymous_id);
                final String _tmpEvent;
                _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final String _tmpProperty;
                _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                _item.setProperty(_tmpProperty);
                // Each row becomes a new bean; no bean is reused between rows.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EventBean> queryLimit() {
        // Returns at most the 20 events with the smallest time, oldest first. For example, with 25
        // stored rows the 5 newest are left out. Rows with equal time have no defined order among
        // themselves.
        final String _sql = "select * from events order by time asc limit 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDistinctId = CursorUtil.getColumnIndexOrThrow(_cursor, "distinct_id");
            final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
            final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
            // Fewer than 20 stored rows gives all of them, and an empty table gives an empty list.
            final List<EventBean> _result = new ArrayList<EventBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EventBean _item;
                _item = new EventBean();
                final String _tmpTrack_id;
                _tmpTrack_id = _cursor.getString(_cursorIndexOfTrackId);
                _item.setTrack_id(_tmpTrack_id);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpDistinct_id;
                _tmpDistinct_id = _cursor.getString(_cursorIndexOfDistinctId);
                _item.setDistinct_id(_tmpDistinct_id);
                final String _tmpLogin_id;
                _tmpLogin_id = _cursor.getString(_cursorIndexOfLoginId);
                _item.setLogin_id(_tmpLogin_id);
                final String _tmpAnonymous_id;
                _tmpAnonymous_id = _cursor.getString(_cursorIndexOfAnonymousId);
                _item.setAnonymous_id(_tmpAnonymous_id);
                final String _tmpEvent;
                _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final String _tmpProperty;
                _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                _item.setProperty(_tmpProperty);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on failure alike, so the pooled statement is always returned.
            _cursor.close();
            _statement.release();
        }
    }
}
