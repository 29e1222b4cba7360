package com.dortalor.android.datasourceadapter.progress

/** The progress shown while a translation runs; marking it completed reports completion once. */
class FakeProgress {
    var onProgress: ((Int) -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    var isCompleted: Boolean = false
        set(value) {
            val completes = value && !field
            field = value
            if (completes) onComplete?.invoke()
        }
}
