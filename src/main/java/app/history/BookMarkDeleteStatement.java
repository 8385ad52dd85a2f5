/*
 * Supplies the SQL for deleting the WebBookMark row with a given URL; its single placeholder is
 * bound by BookMarkDaoImpl.deleteByUrl.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BookMarkDeleteStatement extends SharedSQLiteStatement {
    public BookMarkDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM WebBookMark WHERE webUrl =?";
    }
}
