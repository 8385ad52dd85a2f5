/*
 * Declares the Room operations on WebBookMark: an insert that replaces any row with the same URL,
 * a newest-first listing delivered as a Flow, and lookup and delete by URL.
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
public interface BookMarkDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(BookMark history);

    @Query("SELECT * FROM WebBookMark ORDER BY webTime DESC")
    public abstract Flow<List<BookMark>> getAll();

    @Query("SELECT * FROM WebBookMark where webUrl=:url")
    public abstract BookMark getByUrl(String url);

    @Query("DELETE FROM WebBookMark WHERE webUrl =:url")
    public abstract void deleteByUrl(String url);
}
