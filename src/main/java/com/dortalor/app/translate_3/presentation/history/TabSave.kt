package com.dortalor.app.translate_3.presentation.history

/** The tabs of the saved-translations screen; position is the pager page each one shows. */
enum class TabSave(val position: Int) {
    HISTORY(0),
    CONVERSATION(1)
}
