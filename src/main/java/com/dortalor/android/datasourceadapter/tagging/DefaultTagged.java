/*
 * Empty implementation of Tagged, for use wherever a Tagged instance is needed.
 */
package com.dortalor.android.datasourceadapter.tagging;

public final class DefaultTagged implements Tagged {
}
