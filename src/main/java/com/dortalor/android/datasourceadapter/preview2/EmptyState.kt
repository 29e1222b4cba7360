package com.dortalor.android.datasourceadapter.preview2

/** Live camera translation found no text in the frames it read. */
object EmptyState : TextState
