package com.dortalor.android.datasourceadapter.result

import android.graphics.RectF

/** Told of the region crop's drags, of a touch off the region (or Back/Home: no point), and of a tap on its result. */
interface PartialResultListener {
    fun onDragStart()

    fun onDragFinish(rect: RectF)

    fun onTouchOutSide(x: Float?, y: Float?)

    fun readTextPanel()
}
