/*
 * Runs the bookmark queries against a RoomDatabase with hand-bound statements and cursors. Writes
 * go through one insert adapter and one shared delete statement, both built once in the
 * constructor and reused on every call. Each write runs in its own transaction, which commits only
 * if setTransactionSuccessful is reached. getByUrl maps at most the first matching row into a new
 * BookMark. getAll applies the same column mapping inside a Flow that Room reruns whenever
 * WebBookMark changes.
 */
package app.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class BookMarkDaoImpl implements BookMarkDao {
    /**
     * Database every statement here runs on; the adapter and delete statement are built from this
     * same instance.
     */
    public final RoomDatabase __db;
    /**
     * Compiled once by Room and handed out through acquire and release, so repeated deletes do not
     * recompile the SQL.
     */
    public final SharedSQLiteStatement __deleteStatement;
    public final EntityInsertionAdapter<BookMark> __insertionAdapterOfBookMark;

    public BookMarkDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfBookMark = new BookMarkInsertionAdapter(database);
        this.__deleteStatement = new BookMarkDeleteStatement(database);
    }

    @Override // app.history.BookMarkDao
    public long insert(BookMark bookMark) {
        // Fails fast if a suspending transaction is in progress, since this blocking call runs its
        // own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the written row; because the SQL is INSERT OR REPLACE,
            // an existing row with the same URL is removed and the new one written.
            long _result = this.__insertionAdapterOfBookMark.insertAndReturnId(bookMark);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // If the insert threw, setTransactionSuccessful was skipped and endTransaction rolls
            // the transaction back, leaving the table unchanged.
            this.__db.endTransaction();
        }
    }

    @Override // app.history.BookMarkDao
    public void deleteByUrl(String url) {
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement must be released in the finally block below, or later
        // acquisitions cannot reuse it.
        SupportSQLiteStatement _stmt = this.__deleteStatement.acquire();
        // A null url is bound as SQL NULL; webUrl = NULL is never true in SQL, so such a call
        // deletes nothing.
        if (url == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, url);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends so the statement is returned even when the
            // delete throws.
            this.__deleteStatement.release(_stmt);
        }
    }

    @Override // app.history.BookMarkDao
    public BookMark getByUrl(String url) {
        String _tmpName;
        String _tmpTimeFormat;
        String _tmpUrl;
        // Pooled query with one bind slot; it is released in the finally block together with the
        // cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebBookMark where webUrl=?", 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are located by name, so a schema without one of them throws instead of
            // reading the wrong field.
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "webTime");
            int _cursorIndexOfWebTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "webTimeFormat");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "webName");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
            BookMark _result = null;
            // Only the first row is read; webUrl is the primary key, so at most one row can match,
            // and no match returns null.
            if (_cursor.moveToFirst()) {
                BookMark _item = new BookMark();
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                // A NULL column becomes a null field, replacing the empty-string default the
                // BookMark constructor set.
                if (_cursor.isNull(_cursorIndexOfWebTimeFormat)) {
                    _tmpTimeFormat = null;
                } else {
                    _tmpTimeFormat = _cursor.getString(_cursorIndexOfWebTimeFormat);
                }
                _item.webTimeFormat = _tmpTimeFormat;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.url = _tmpUrl;
                _result = _item;
            }
            return _result;
        } finally {
            // Cursor and query are freed on both normal return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.history.BookMarkDao
    public Flow<List<BookMark>> getAll() {
        // Acquired once for the life of the Flow and reused by every rerun of call(); it is not
        // released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebBookMark ORDER BY webTime DESC", 0);
        // The Flow runs call() at first collection and again whenever a write invalidates
        // WebBookMark, emitting a fresh list sorted newest first by webTime.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"WebBookMark"}, new Callable<List<BookMark>>() {
            @Override // java.util.concurrent.Callable
            public List<BookMark> call() {
                String _tmpTimeFormat;
                String _tmpName;
                String _tmpUrl;
                Cursor _cursor = DBUtil.query(BookMarkDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "webTime");
                    int _cursorIndexOfWebTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "webTimeFormat");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "webName");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    List<BookMark> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        BookMark _item = new BookMark();
                        _item.time = _cursor.getLong(_cursorIndexOfTime);
                        if (_cursor.isNull(_cursorIndexOfWebTimeFormat)) {
                            _tmpTimeFormat = null;
                        } else {
                            _tmpTimeFormat = _cursor.getString(_cursorIndexOfWebTimeFormat);
                        }
                        _item.webTimeFormat = _tmpTimeFormat;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.name = _tmpName;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.url = _tmpUrl;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run, so the statement stays bound for later
                    // emissions.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the shared query to Room's pool once this callable is garbage collected.
                _statement.release();
            }
        });
    }
}
