/*
 * Declares the Room schema of five entity tables and one DAO accessor per table, plus a
 * process-wide builder for the database. The Moshi instance goes to a provided type converter that
 * stores list and object columns as JSON. Queries run on the supplied executor.
 */
package com.dortalor.app.translate_3.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.squareup.moshi.Moshi
import com.dortalor.app.translate_3.data.local.database.dao.ConversationDao
import com.dortalor.app.translate_3.data.local.database.dao.DocumentDao
import com.dortalor.app.translate_3.data.local.database.dao.FavoriteDao
import com.dortalor.app.translate_3.data.local.database.dao.HistoryDao
import com.dortalor.app.translate_3.data.local.database.dao.HistoryDictionaryDao
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity
import java.util.concurrent.Executor

/**
 * Schema version 13. Raising it without a migration makes the destructive fallback below drop the
 * stored data.
 */
@Database(
    entities = [
        HistoryEntity::class,
        FavoriteEntity::class,
        HistoryDictionaryEntity::class,
        ConversationsEntity::class,
        DocumentEntity::class
    ],
    version = 13,
    exportSchema = false
)
@TypeConverters(RoomTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDAO(): HistoryDao
    abstract fun favoriteDAO(): FavoriteDao
    abstract fun historyDictionaryDao(): HistoryDictionaryDao
    abstract fun conversationDao(): ConversationDao
    abstract fun documentDao(): DocumentDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        @JvmStatic
        fun getInstance(
            context: Context,
            moshi: Moshi,
            databaseExecutor: Executor
        ): AppDatabase {
            // Double-checked locking: @Volatile makes the published instance visible to all
            // threads, and the second null check inside the lock stops two threads from building
            // two databases. Only the first call's moshi and executor take effect; later arguments
            // are ignored.
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the singleton from holding on to an Activity. With no
                // migrations registered, a version change drops and recreates the tables.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                    .addTypeConverter(RoomTypeConverters(moshi))
                    .setQueryExecutor(databaseExecutor)
                    .fallbackToDestructiveMigration(true)
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
