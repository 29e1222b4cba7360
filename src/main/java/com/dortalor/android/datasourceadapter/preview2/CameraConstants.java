/*
 * Holds no members: the class body is empty.
 */
package com.dortalor.android.datasourceadapter.preview2;

public final class CameraConstants {
}
