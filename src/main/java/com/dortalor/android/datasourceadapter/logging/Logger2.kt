package com.dortalor.android.datasourceadapter.logging

import timber.log.Timber

/**
 * The app's logger: every call goes to Timber, under the tag set last (if any).
 */
open class Logger2 {
    fun tag(tag: String): Logger2 {
        Timber.tag(tag)
        return this
    }

    fun withTag(tag: String): Logger2 = tag(tag)

    fun setTag(tag: String) {
        Timber.tag(tag)
    }

    fun log(message: String) = Timber.d(message)

    fun log(tag: String, priority: Int, message: String) = Timber.tag(tag).log(priority, message)

    fun logD(message: String) = Timber.d(message)

    fun logLine(message: String) = Timber.d(message)

    fun logMessage(message: String) = Timber.d(message)

    fun d(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun warn(throwable: Throwable, message: String) = Timber.w(throwable, message)

    fun warnException(throwable: Throwable, message: String) = Timber.w(throwable, message)

    fun i(message: String) = Timber.i(message)

    fun e(message: String) = Timber.e(message)

    fun e(throwable: Throwable) = Timber.e(throwable)

    fun error(message: String) = Timber.e(message)

    fun error(tag: String, message: String) = Timber.tag(tag).e(message)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun logError(message: String) = Timber.e(message)

    fun logError(throwable: Throwable) = Timber.e(throwable)

    fun logThrowableCrashlytics(throwable: Throwable) = Timber.e(throwable)
}
