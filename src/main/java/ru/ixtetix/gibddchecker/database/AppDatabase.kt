package ru.ixtetix.gibddchecker.database

import androidx.room.RoomDatabase
import app.data.db.dao.AppDao

/**
 * The app's Room database (schema version 7); Room opens it through AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room checks the file's tables when first used; a mismatched table throws
     * IllegalStateException.
     */
    abstract fun getDao(): AppDao
}
