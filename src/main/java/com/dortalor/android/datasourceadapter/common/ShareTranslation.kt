package com.dortalor.android.datasourceadapter.common

import android.content.Context
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge

/** Shares a translation as text: each language's name above its text. */
fun shareTranslation(context: Context, languageFrom: String, textInput: String, languageTo: String, textOutput: String) =
    FragmentResultBridge.shareText(context, "$languageFrom:\n$textInput\n\n$languageTo:\n$textOutput")
