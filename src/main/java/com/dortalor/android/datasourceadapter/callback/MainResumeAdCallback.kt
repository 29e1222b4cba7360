package com.dortalor.android.datasourceadapter.callback

import android.app.Activity

/**
 * Tells the resume ad which activity it covers, so the ad's callbacks can hide and restore that
 * activity's floating quick-translate results.
 */
class MainResumeAdCallback(val activity: Activity)
