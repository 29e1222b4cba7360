/*
 * Holds one shared FixedRouteLimit, so callers needing the fixed cap can reuse it.
 */
package com.dortalor.android.datasourceadapter.connectionpool;

public abstract class ConnectionDefaults {
    public static final FixedRouteLimit defaultLimits = new FixedRouteLimit();
}
