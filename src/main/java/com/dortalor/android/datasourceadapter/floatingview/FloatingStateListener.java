/*
 * Declares no methods; implementing it only adds the type.
 */
package com.dortalor.android.datasourceadapter.floatingview;

public interface FloatingStateListener {
}
