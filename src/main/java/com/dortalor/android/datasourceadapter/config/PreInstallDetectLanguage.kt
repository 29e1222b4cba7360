package com.dortalor.android.datasourceadapter.config

/** Language codes written in Devanagari, read by the on-device Devanagari recognizer. */
val PRE_INSTALL_DETECT_LANGUAGE = listOf("hi", "mr", "ne", "sa")
