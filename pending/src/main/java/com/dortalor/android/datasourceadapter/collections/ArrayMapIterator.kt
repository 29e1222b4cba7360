package com.dortalor.android.datasourceadapter.collections

class ArrayMapIterator<K>(val map: ArrayMap<K, Any?>) : AbstractIterator<K>() {
    /**
     * Starts at -1 so the first increment in computeNext() examines slot 0.
     */
    var index = -1

    // Advances to the next occupied slot of the backing array
    override fun computeNext() {
        index++
        while (index < map.array.size && map.array[index] == null) {
            index++
        }
        if (index >= map.array.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(map.array[index] as K)
        }
    }
}
