/*
 * Declares an empty public interface with no methods.
 */
package com.dortalor.android.datasourceadapter.selectfile;

public interface SelectFileCallbacks {
}
