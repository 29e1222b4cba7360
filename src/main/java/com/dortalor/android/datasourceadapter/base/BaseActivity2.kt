package com.dortalor.android.datasourceadapter.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the SDK's own full-screen activities (open, interstitial, backup, loading and
 * lock-screen ones): an AppCompat activity, whose back dispatcher, lifecycle scope and edge-to-edge
 * support they use.
 */
abstract class BaseActivity2 : AppCompatActivity()
