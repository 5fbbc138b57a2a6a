/*
 * Application that gives its context to ContextProvider at start and opens the Room database only
 * on first access.
 */
package ru.ixtetix.gibddchecker

import android.app.Application
import androidx.room.Room
import app.base.core.di.ContextProvider
import ru.ixtetix.gibddchecker.database.AppDatabase

class App : Application() {
    val database: AppDatabase by lazy {
        // allowMainThreadQueries lets HistoryPageFragment read history inside onCreateView without
        // a background thread.
        Room.databaseBuilder(this, AppDatabase::class.java, "gibddchecker.db").allowMainThreadQueries().build()
    }

    override fun onCreate() {
        super.onCreate()
        ContextProvider.init(this)
    }
}
