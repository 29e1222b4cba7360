package com.dortalor.android.datasourceadapter.translate2

/** File event that reports a translated file that could not be saved. */
object SavingFileFail : FileEvent
