/*
 * Room queries over the three search-history tables, each returning all rows newest first by date.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import ru.ixtetix.gibddchecker.data.DBHistoryGosNumber
import ru.ixtetix.gibddchecker.data.DBHistoryPhone
import ru.ixtetix.gibddchecker.data.DBHistoryVin

@Dao
interface AppDao {
    @Query("SELECT * FROM DBHistoryVin ORDER BY date DESC")
    fun historyVin(): List<DBHistoryVin>

    /**
     * date may be null here; SQLite sorts NULL as lowest, so in DESC order those rows come last.
     */
    @Query("SELECT * FROM DBHistoryGosNumber ORDER BY date DESC")
    fun historyGosNumber(): List<DBHistoryGosNumber>

    @Query("SELECT * FROM DBHistoryPhone ORDER BY date DESC")
    fun historyPhone(): List<DBHistoryPhone>
}
