package com.dortalor.android.datasourceadapter.floating

import android.view.View
import android.widget.AdapterView

/**
 * A spinner listener that hands the selected position and view to [onItemSelected]. Position -1,
 * which a spinner with nothing to select reports, selects nothing.
 */
fun ItemSelectedListener(onItemSelected: (Int, View?) -> Unit) = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != AdapterView.INVALID_POSITION) onItemSelected(position, view)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
