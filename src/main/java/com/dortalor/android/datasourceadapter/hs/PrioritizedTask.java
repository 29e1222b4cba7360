/*
 * Marks a Runnable that can also be ordered through Comparable.
 */
package com.dortalor.android.datasourceadapter.hs;

public interface PrioritizedTask extends Comparable, Runnable {
}
