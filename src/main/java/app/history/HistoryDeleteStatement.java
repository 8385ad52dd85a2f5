/*
 * Supplies the SQL for deleting the WebHistory row with a given URL; its one placeholder is bound
 * by HistoryDaoImpl.deleteByUrl.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteStatement extends SharedSQLiteStatement {
    public HistoryDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM WebHistory WHERE webUrl =?";
    }
}
