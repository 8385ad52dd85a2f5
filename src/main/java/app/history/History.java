/*
 * Room entity for one row of the WebHistory table, keyed by URL, so a revisit of the same URL
 * overwrites its earlier row.
 */
package app.history;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WebHistory")
public final class History {
    @ColumnInfo(name = "webTime")
    public long time;

    @ColumnInfo(name = "webTimeFormat")
    public String webTimeFormat = "";

    @ColumnInfo(name = "webName")
    public String name = "";

    @PrimaryKey
    @ColumnInfo(name = "webUrl")
    public String url = "";
}
