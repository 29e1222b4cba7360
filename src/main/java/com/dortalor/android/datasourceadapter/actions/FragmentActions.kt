package com.dortalor.android.datasourceadapter.actions

import androidx.fragment.app.Fragment

/** Screen actions the phrase screens start from their views. */
object FragmentActions {

    /** Opens the next screen from [fragment] through [action]; the phrase screens ask for nothing first. */
    fun requestPhrase(fragment: Fragment, action: () -> Unit) {
        action()
    }
}
