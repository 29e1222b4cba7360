/*
 * Marker interface with no members, implemented by file outcome events such as SavingFileSuccess.
 */
package com.dortalor.android.datasourceadapter.translate2;

public interface FileEvent {}
