package com.dortalor.android.datasourceadapter.preview2

/** Live camera translation has nothing to show: it is off, or no frame has been read yet. */
object IdleState : TextState
