package com.dortalor.app.translate_3.utils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
    @AppDispatcher(AppDispatchers.Default)
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @AppDispatcher(AppDispatchers.IO)
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @AppDispatcher(AppDispatchers.Main)
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @AppDispatcher(AppDispatchers.MainIntermediate)
    @Provides
    fun providesMainIntermediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
