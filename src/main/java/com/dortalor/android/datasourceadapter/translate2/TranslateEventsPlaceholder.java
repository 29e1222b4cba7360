/*
 * Empty class with no fields or methods.
 */
package com.dortalor.android.datasourceadapter.translate2;

public final class TranslateEventsPlaceholder {}
