/*
 * Room entity for one row of the WebBookMark table, keyed by URL, so saving a bookmark whose URL
 * already exists overwrites that row.
 */
package app.history;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WebBookMark")
public final class BookMark {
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
