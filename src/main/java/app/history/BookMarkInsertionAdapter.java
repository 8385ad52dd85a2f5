/*
 * Writes a BookMark's four fields into an INSERT OR REPLACE on WebBookMark, so inserting a URL
 * that is already stored overwrites that row.
 */
package app.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookMarkInsertionAdapter extends EntityInsertionAdapter<BookMark> {
    public BookMarkInsertionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final BookMark entity) {
        // Bind positions 1 to 4 must follow the column order in createQuery: time, time format,
        // name, URL. A null string is bound as SQL NULL.
        statement.bindLong(1, entity.time);
        if (entity.webTimeFormat == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.webTimeFormat);
        }
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.name);
        }
        if (entity.url == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.url);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WebBookMark` (`webTime`,`webTimeFormat`,`webName`,`webUrl`) VALUES (?,?,?,?)";
    }
}
