package com.dortalor.android.datasourceadapter.oo

/**
 * A list item the diff callbacks can tell apart: same id and equal content mean the same row.
 */
interface IdentifiableModel {
    val idModel: Long
        get() = hashCode().toLong()
}
