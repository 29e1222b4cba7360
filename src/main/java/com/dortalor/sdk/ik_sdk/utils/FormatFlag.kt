package com.dortalor.sdk.ik_sdk.utils

/** The text a config log line shows for whether a value was found. */
fun formatFlag(flag: Boolean): String = flag.toString()
