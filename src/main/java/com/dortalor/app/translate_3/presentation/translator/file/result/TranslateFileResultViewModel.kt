/*
 * Exposes the DetailFileModel stored under the "DATA_FILE" key of the saved state.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dortalor.app.translate_3.domain.model.DetailFileModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TranslateFileResultViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {
    /**
     * This is read once at construction and is null when nothing is stored under that key.
     */
    val fileData =
        savedStateHandle.get<DetailFileModel>("DATA_FILE")
}
