package com.dortalor.android.datasourceadapter.viewinflater

import android.content.Context
import android.view.LayoutInflater

/** The inflater of this context, as the views that build themselves in code inflate their layouts. */
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
