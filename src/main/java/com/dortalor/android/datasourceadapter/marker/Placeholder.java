/*
 * Empty final class with no members, state or behavior.
 */
package com.dortalor.android.datasourceadapter.marker;

public final class Placeholder {
}
