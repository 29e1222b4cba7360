/*
 * A GradientDrawable subtype that declares no members of its own.
 */
package com.dortalor.android.datasourceadapter.indicator;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
}
