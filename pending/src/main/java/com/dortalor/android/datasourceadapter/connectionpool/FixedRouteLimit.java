/*
 * Caps connections at two for every route and ignores the route argument.
 */
package com.dortalor.android.datasourceadapter.connectionpool;

import com.dortalor.android.datasourceadapter.d40.a;

public final class FixedRouteLimit implements MaxPerRouteResolver {
    @Override
    public final int maxPerRoute(a route) {
        return 2;
    }
}
