/*
 * Declares a single close operation for objects that can be shut.
 */
package com.dortalor.android.datasourceadapter.webcallbacks;

public interface Closable {
    void close();
}
