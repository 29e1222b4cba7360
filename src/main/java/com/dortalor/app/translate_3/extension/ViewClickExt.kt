package com.dortalor.app.translate_3.extension

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A debounced click on a feature entry: while [isLocked] answers true the tap goes to [onLocked]
 * (the offer to unlock), otherwise to [action].
 */
fun View.setOnClickListenerDebounce(isLocked: () -> Boolean, onLocked: () -> Unit, action: () -> Unit) {
    setClickAction { if (isLocked()) onLocked() else action() }
}

/** A debounced click that presses the view in (a short shrink and back) before [action] runs. */
fun View.setOnClickListenerDebounceAndAnim(action: () -> Unit) {
    setClickAction { view ->
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
            action()
        }.start()
    }
}

/** [setClickAction] in the form the settings screen calls it. */
fun setClickAction(view: View, action: (View) -> Unit) = view.setClickAction(action)

/** [showDialog] in the form the settings screen calls it. */
fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String?) = dialog.showDialog(manager, tag)
