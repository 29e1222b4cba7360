package com.dortalor.app.translate_3.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.translater.language.translator.voice.photo.R

/** Tells the user that the job needs an internet connection. */
class NoInternetBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_no_internet, container, false).apply {
            findViewById<View>(R.id.btnNoInternetOk).setOnClickListener { dismissAllowingStateLoss() }
        }
}
