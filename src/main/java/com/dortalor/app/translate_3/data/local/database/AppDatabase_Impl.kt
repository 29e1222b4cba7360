/*
 * Concrete AppDatabase that creates one DAO implementation per table on first use and supplies the
 * hooks Room needs: table clearing, invalidation tracking, the open delegate and the
 * type-converter requirements. The table names listed in clearAllTables and in the invalidation
 * tracker must stay in step with the entities declared on AppDatabase. Each DAO receives this
 * database.
 */
package com.dortalor.app.translate_3.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.dortalor.android.datasourceadapter.database.DatabaseSchemaDelegate
import androidx.room.RoomOpenDelegate
import com.dortalor.android.datasourceadapter.dao.ConversationDaoImpl
import com.dortalor.android.datasourceadapter.dao.DocumentDaoImpl
import com.dortalor.android.datasourceadapter.dao.FavoriteDaoImpl
import com.dortalor.android.datasourceadapter.dao.HistoryDaoImpl
import com.dortalor.android.datasourceadapter.dao.HistoryDictionaryDaoImpl
import com.dortalor.app.translate_3.data.local.database.dao.ConversationDao
import com.dortalor.app.translate_3.data.local.database.dao.DocumentDao
import com.dortalor.app.translate_3.data.local.database.dao.FavoriteDao
import com.dortalor.app.translate_3.data.local.database.dao.HistoryDao
import com.dortalor.app.translate_3.data.local.database.dao.HistoryDictionaryDao
import kotlin.reflect.KClass

internal class AppDatabase_Impl : AppDatabase() {
    /**
     * lazy builds each DAO on the first accessor call and then returns that same instance every
     * time; lazy's default mode is synchronized, so concurrent first calls still build only one.
     */
    private val _conversationDao: ConversationDao by lazy {
        ConversationDaoImpl(this)
    }

    private val _documentDao: DocumentDao by lazy {
        DocumentDaoImpl(this)
    }

    private val _favoriteDAO: FavoriteDao by lazy {
        FavoriteDaoImpl(this)
    }

    private val _historyDAO: HistoryDao by lazy {
        HistoryDaoImpl(this)
    }

    private val _historyDictionaryDao: HistoryDictionaryDao by lazy {
        HistoryDictionaryDaoImpl(this)
    }

    override fun clearAllTables() {
        // The false tells Room no foreign keys need special handling; all five entity tables are
        // emptied.
        super.performClear(
            false,
            "HistoryEntity",
            "FavoriteEntity",
            "HistoryDictionaryEntity",
            "ConversationsEntity",
            "DocumentEntity"
        )
    }

    override fun conversationDao(): ConversationDao = _conversationDao

    /**
     * No auto-migrations exist, so schema upgrades rely on the destructive fallback set in
     * getInstance.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = mutableListOf()

    /**
     * Watches these five tables so that observing queries re-run after writes; the empty maps
     * declare no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "HistoryEntity",
        "FavoriteEntity",
        "HistoryDictionaryEntity",
        "ConversationsEntity",
        "DocumentEntity"
    )

    /**
     * Room asks for this delegate when it opens the file; schema creation and checks are handed to
     * DatabaseSchemaDelegate.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaDelegate(this)

    override fun documentDao(): DocumentDao = _documentDao

    override fun favoriteDAO(): FavoriteDao = _favoriteDAO

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>().apply {
        put(
            HistoryDao::class, listOf(
                RoomTypeConverters::class,
            )
        )
        put(
            FavoriteDao::class, listOf(
                RoomTypeConverters::class,
            )
        )
        put(
            HistoryDictionaryDao::class, listOf(
                RoomTypeConverters::class,
            )
        )
        put(
            DocumentDao::class, listOf(
                RoomTypeConverters::class,
            )
        )
        put(
            ConversationDao::class, listOf(
                RoomTypeConverters::class,
            )
        )
    }

    override fun historyDAO(): HistoryDao = _historyDAO

    override fun historyDictionaryDao(): HistoryDictionaryDao = _historyDictionaryDao
}
