package com.dortalor.android.datasourceadapter.extensions

import java.io.File
import java.security.MessageDigest

/**
 * The file's MD5 digest as 32 lowercase hex digits.
 */
fun File.getFileMd5(): String {
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
