/*
 * Runs a Cipher's doFinal, returning an empty array instead of throwing on any error.
 */
package com.dortalor.android.sdk.ads.core

import javax.crypto.Cipher

object CipherUtil {

    @JvmStatic
    fun doFinal(cipher: Cipher, input: ByteArray?): ByteArray? {
        try {
            return cipher.doFinal(input)
        } catch (e: Throwable) {
            return ByteArray(0)
        }
    }
}
