/*
 * Runs the history queries against a RoomDatabase with hand-bound statements and cursors. Insert
 * and single-URL delete reuse an adapter and a shared statement created in the constructor. The
 * list delete builds its SQL on each call, because its placeholder count depends on the list size.
 * Each write commits in its own transaction only if setTransactionSuccessful is reached. getAll
 * returns a Flow that Room reruns whenever WebHistory changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Database that every statement here runs on.
     */
    public final RoomDatabase __db;
    /**
     * Shared single-URL delete; acquired and released on each call so the compiled SQL is reused.
     */
    public final SharedSQLiteStatement __deleteStatement;
    public final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

    public HistoryDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHistory = new HistoryInsertionAdapter(database);
        new HistoryDeleteAllStatement(database);
        this.__deleteStatement = new HistoryDeleteStatement(database);
    }

    @Override // app.history.HistoryDao
    public long insert(History history) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id; INSERT OR REPLACE first removes any row with the same URL.
            long _result = this.__insertionAdapterOfHistory.insertAndReturnId(history);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.history.HistoryDao
    public void deleteByUrl(String url) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__deleteStatement.acquire();
        // A null url is bound as SQL NULL, which equality never matches, so nothing is deleted.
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
            // Released after the transaction ends, on success or exception, so the shared
            // statement can be acquired again.
            this.__deleteStatement.release(_stmt);
        }
    }

    @Override // app.history.HistoryDao
    public Flow<List<History>> getAll() {
        // Acquired once for the Flow's lifetime and reused by every rerun of call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebHistory ORDER BY webTime DESC", 0);
        // call() runs at first collection and again after each write that invalidates WebHistory,
        // emitting rows sorted newest first by webTime.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"WebHistory"}, new Callable<List<History>>() {
            @Override // java.util.concurrent.Callable
            public List<History> call() {
                String _tmpTimeFormat;
                String _tmpName;
                String _tmpUrl;
                Cursor _cursor = DBUtil.query(HistoryDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "webTime");
                    int _cursorIndexOfWebTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "webTimeFormat");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "webName");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
                    List<History> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        History _item = new History();
                        _item.time = _cursor.getLong(_cursorIndexOfTime);
                        // A NULL column becomes a null field, overriding the empty-string default
                        // set by the History constructor.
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
                    // Only the cursor is closed per run, so the statement stays available for
                    // later emissions.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool once the callable is garbage collected.
                _statement.release();
            }
        });
    }

    @Override // app.history.HistoryDao
    public void deleteByUrls(List<String> list) {
        this.__db.assertNotSuspendingTransaction();
        // One placeholder per URL is appended, so three URLs give DELETE FROM WebHistory WHERE
        // webUrl IN (?,?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM WebHistory WHERE webUrl IN (");
        StringUtil.appendPlaceholders(_stringBuilder, list.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // Compiled per call rather than shared, because the SQL text changes with the list size.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // Bind indexes start at 1, so the list element at index i binds to position i+1.
        int _argIndex = 1;
        for (String str : list) {
            if (str == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, str);
            }
            _argIndex++;
        }
        // The delete commits only if setTransactionSuccessful is reached; an exception rolls it
        // back.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
