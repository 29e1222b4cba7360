package com.dortalor.sdk.ik_sdk.startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks for an app update on the default dispatcher and logs the result.
 */
internal class CheckUpdateTask(private val owner: SdkInitializer2) {

    companion object {
        private fun describeUpdate(it: Boolean): String = "hasUpdate $it"
    }

    suspend fun run() {
        // The update check runs inside withContext(Dispatchers.Default), and only its boolean result comes back
        // here to be logged.
        val hasUpdate =
            withContext(Dispatchers.Default) {
                UpdateChecker(owner).run()
            }
        owner.showLogD(
            "checkUpdateApp",
            { describeUpdate(hasUpdate) }
        )
    }
}
