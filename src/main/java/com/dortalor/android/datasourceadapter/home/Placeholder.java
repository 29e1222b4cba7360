/*
 * Empty final class; it holds no state and declares no behavior.
 */
package com.dortalor.android.datasourceadapter.home;

public final class Placeholder {
}
