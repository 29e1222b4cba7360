package com.dortalor.app.translate_3.model

/** A result a data flow emits; [Success] carries the value. */
sealed interface DataResultState {
    data class Success(val data: Any?) : DataResultState
}
