package com.dortalor.app.translate_3.initializer

import android.content.Context
import com.dortalor.android.datasourceadapter.ga0.a
import com.dortalor.android.datasourceadapter.p6.b

class TimberInitializer : b<Unit> {
    override fun create(context: Context) {
        val forest = com.dortalor.android.datasourceadapter.ga0.b.a
        val tree = a(1)
        // This identity check refuses to add the forest object to its own tree list.
        if (tree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = com.dortalor.android.datasourceadapter.ga0.b.b
        // Adds the tree and refreshes the cached tree array
        synchronized(trees) {
            trees.add(tree)
            // Rebuilding the array inside the same lock keeps it in step with this add.
            com.dortalor.android.datasourceadapter.ga0.b.c = trees.toTypedArray()
        }
    }

    override fun dependencies(): List<Class<out b<*>>> = emptyList()
}
