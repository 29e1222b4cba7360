package com.dortalor.app.translate_3.domain

import android.app.Application
import com.dortalor.android.datasourceadapter.repository.LanguageRepository
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases_Factory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The language use cases over LanguageRepository, wired by their Hilt factories, reading the asset language_data.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageUseCasesTest {

    // SingletonComponent2 builds one repository factory for all language use cases.
    private val repository: Provider<LanguageRepository> = run {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val factory = LanguageRepositoryImpl_Factory.create(
            Provider { Dispatchers.IO }, Provider { RuntimeEnvironment.getApplication() }, Provider { moshi }
        )
        Provider<LanguageRepository> { factory.get() }
    }

    @Test
    fun listsTheLanguagesAndFindsOneByCode() = runBlocking {
        // On a device the utility library starts itself from its own manifest's provider (the detect entry's name).
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        val languages = LanguageUseCases_Factory.create(repository).get().getAllLanguage().getOrThrow()
        // The detect entry first, then the asset's languages.
        assertEquals(listOf(LanguageModel.DETECT, LanguageModel.ENGLISH.code), languages.take(2).map { it.code })
        assertTrue(languages.any { it.code == "fil" && it.name == "Filipino" })

        val byCode = GetLanguageByCodeUseCase_Factory.create(repository).get()
        assertEquals(LanguageModel.KOREAN, byCode.getLanguageByCode("ko").getOrThrow())
        // An unknown code is a failure, which the language screen turns into no selection.
        assertTrue(byCode.getLanguageByCode("xx").isFailure)
    }
}
