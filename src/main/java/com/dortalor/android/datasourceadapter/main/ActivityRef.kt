package com.dortalor.android.datasourceadapter.main

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.EmptyMarker

/** The activity that billing callbacks report to. */
class ActivityRef(val activity: Activity) : EmptyMarker
