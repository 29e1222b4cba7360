package com.dortalor.app.translate_3.data.di

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.repository.GoogleRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the data layer's implementations to the types the use cases take.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {

    @Binds
    abstract fun bindGoogleTranslateRepository(repository: GoogleRepository): GoogleTranslateRepository
}
