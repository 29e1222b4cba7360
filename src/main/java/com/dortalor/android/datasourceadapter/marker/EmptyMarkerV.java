/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.dortalor.android.datasourceadapter.marker;

public final class EmptyMarkerV {}
