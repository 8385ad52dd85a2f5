/*
 * Declares the Room operations on WebHistory: an insert that replaces any row with the same URL, a
 * newest-first Flow listing, and deletes by one URL or by a list of URLs.
 */
package app.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface HistoryDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(History history);

    @Query("SELECT * FROM WebHistory ORDER BY webTime DESC")
    public abstract Flow<List<History>> getAll();

    @Query("DELETE FROM WebHistory WHERE webUrl =:url")
    public abstract void deleteByUrl(String url);

    @Query("DELETE FROM WebHistory WHERE webUrl IN (:list)")
    public abstract void deleteByUrls(List<String> list);
}
