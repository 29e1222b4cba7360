package com.dortalor.app.translate_3.data.di

import android.content.Context
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /** Room runs its queries on the app's IO dispatcher. */
    @Provides
    @Singleton
    fun provideRoomDb(
        @ApplicationContext appContext: Context,
        moshi: Moshi,
        @AppDispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): AppDatabase = AppDatabase.getInstance(appContext, moshi, ioDispatcher.asExecutor())
}
