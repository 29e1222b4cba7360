package com.dortalor.android.datasourceadapter.util

import android.graphics.Bitmap
import java.io.File

/**
 * Deletes the folder with everything in it; false when something stayed.
 */
fun deleteDirectory(directory: File): Boolean = directory.deleteRecursively()

/**
 * Writes the bitmap to the file at full quality; forceNew replaces a file already there. False
 * when the file exists and may not be replaced, or when writing fails.
 */
fun Bitmap.saveBitmap(file: File, format: Bitmap.CompressFormat, forceNew: Boolean): Boolean {
    if (file.exists() && !forceNew) return false
    file.parentFile?.mkdirs()
    return runCatching { file.outputStream().use { compress(format, 100, it) } }.getOrDefault(false)
}
