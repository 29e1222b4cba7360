package com.dortalor.android.datasourceadapter.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** One part of each state, emitted only when that part changes. */
fun <T, R> Flow<T>.mapDistinct(transform: suspend (T) -> R): Flow<R> = map(transform).distinctUntilChanged()
