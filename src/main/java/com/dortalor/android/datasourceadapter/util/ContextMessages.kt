package com.dortalor.android.datasourceadapter.util

import android.content.Context
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge

/** A short toast with the message. */
fun Context.toast(message: String) = FragmentResultBridge.showToast(this, message)

/** Puts the text on the clipboard. */
fun Context.copyToClipboard(text: String) = FragmentResultBridge.copyToClipboard(this, text)
