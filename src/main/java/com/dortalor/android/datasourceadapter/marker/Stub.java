/*
 * Empty final class; it holds no state and defines no methods.
 */
package com.dortalor.android.datasourceadapter.marker;

public final class Stub {
}
