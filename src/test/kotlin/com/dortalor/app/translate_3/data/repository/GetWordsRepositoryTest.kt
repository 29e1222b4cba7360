package com.dortalor.app.translate_3.data.repository

import android.app.Application
import com.dortalor.android.datasourceadapter.repository.GetWordsRepository
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetWordsRepositoryTest {
    private val loader = GetWordsRepositoryImpl_Factory.create(Provider { RuntimeEnvironment.getApplication() }).get()

    @Test
    fun randomWordComesFromTheBundledList() {
        val repository: GetWordsRepository = loader
        val word = runBlocking { repository.getRandomContent() }.getOrThrow()
        assertTrue(word in loader.loadWords())
    }

    @Test
    fun eachLineGivesItsFirstColumnOnly() {
        val words = loader.loadWords()
        assertTrue(words.isNotEmpty())
        assertTrue(words.none { '\t' in it || it.isBlank() })
        assertEquals("apple", words.first())
    }
}
