/*
 * Empty final class with no fields, methods or behavior.
 */
package com.dortalor.android.datasourceadapter.marker;

public final class Flag {}
