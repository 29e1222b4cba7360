package com.dortalor.android.datasourceadapter.decryption

import java.io.File

/**
 * Decrypts a protected file into a plain copy; the caller of FileProvider.saveDecryptedPDFFile
 * hands one in.
 */
interface TranslateFileDecryption {
    /** Whether a .nomedia file is added beside the output, keeping it out of the gallery. */
    var isAddNoMedia: Boolean

    fun decryptToFile(output: File)
}
