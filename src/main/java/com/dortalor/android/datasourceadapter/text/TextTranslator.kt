package com.dortalor.android.datasourceadapter.text

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Translates the texts of one Office file through [translate] and returns the translated file's path, or "" on failure. */
interface TextTranslator {
    suspend fun translateFile(
        filePath: String,
        password: String?,
        scope: CoroutineScope,
        translate: suspend (List<String>) -> List<String>,
        context: Context
    ): String
}
