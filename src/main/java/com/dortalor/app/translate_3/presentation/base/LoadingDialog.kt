package com.dortalor.app.translate_3.presentation.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.translater.language.translator.voice.photo.R

/**
 * Non-cancelable loading dialog: the loading animation on a transparent window, dismissed by code.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val binding by lazy(LazyThreadSafetyMode.NONE, LoadingDialogBinding(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setCancelable(false)
    }
}
