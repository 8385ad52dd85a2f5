/*
 * Writes a History's four fields into an INSERT OR REPLACE on WebHistory, so recording a URL that
 * is already stored overwrites that row.
 */
package app.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryInsertionAdapter extends EntityInsertionAdapter<History> {
    public HistoryInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WebHistory` (`webTime`,`webTimeFormat`,`webName`,`webUrl`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, History value) {
        // Bind positions 1 to 4 must follow the column order in createQuery: time, time format,
        // name, URL. A null string is bound as SQL NULL.
        stmt.bindLong(1, value.time);
        if (value.webTimeFormat == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.webTimeFormat);
        }
        if (value.name == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.name);
        }
        if (value.url == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.url);
        }
    }
}
