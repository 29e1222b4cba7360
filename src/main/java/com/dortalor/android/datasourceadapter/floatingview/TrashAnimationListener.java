/*
 * Declares no methods; the trash animator casts holders of this type to FloatingViewManager.
 */
package com.dortalor.android.datasourceadapter.floatingview;

public interface TrashAnimationListener {
}
