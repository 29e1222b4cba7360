package com.dortalor.android.datasourceadapter.repository

/** Gives one word of the bundled word list (WordListLoader, through WordSource). */
interface GetWordsRepository {
    suspend fun getRandomContent(): Result<String>
}
