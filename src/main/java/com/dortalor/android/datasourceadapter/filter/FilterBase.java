package com.dortalor.android.datasourceadapter.filter;

/**
 * The status of a file translation: none, started, in progress, succeeded, failed or cancelled.
 */
public abstract class FilterBase {
}
