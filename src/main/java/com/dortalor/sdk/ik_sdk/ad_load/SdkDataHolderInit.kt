/*
 * Loads the native library once and calls FFun.pxx. A message is traced under the "SDKDataHolder
 * Initialization" tag only when code outside the inner runCatching blocks throws.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.sdk.core.SDKDataHolder

internal object SdkDataHolderInit {

    private fun formatInitError(throwable: Throwable): String {
        return "Init SDKDataHolder failed: ${throwable.message}"
    }

    fun run() {
        runCatching {
            if (!SDKDataHolder.isLibraryLoaded) {
                runCatching {
                    System.loadLibrary("nativelib")
                    // The flag is set only after a successful load, so a failed load is tried
                    // again on the next run.
                    SDKDataHolder.isLibraryLoaded = true
                }.getOrElse {
                }
            }
            val ffun = SDKDataHolder.FFun
            runCatching {
                ffun.pxx()
            }.getOrElse {
            }
        }.onFailure { throwable ->
            FunctionRunner.runTaggedTrace("SDKDataHolder Initialization") {
                formatInitError(throwable)
            }
        }
    }
}
