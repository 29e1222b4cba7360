package com.dortalor.app.translate_3.utils

import javax.inject.Qualifier

enum class AppDispatchers { Default, IO, Main, MainIntermediate }

/**
 * Tells the app's coroutine dispatchers apart in the graph.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppDispatcher(val dispatcher: AppDispatchers)
