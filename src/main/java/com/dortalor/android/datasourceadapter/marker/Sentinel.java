/*
 * Empty final class; declares no fields, constructors or methods.
 */
package com.dortalor.android.datasourceadapter.marker;

public final class Sentinel {
}
