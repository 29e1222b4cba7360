/*
 * Empty class with no fields, methods or behaviour.
 */
package com.dortalor.android.datasourceadapter.home2;

public final class HomeNoOp {
}
