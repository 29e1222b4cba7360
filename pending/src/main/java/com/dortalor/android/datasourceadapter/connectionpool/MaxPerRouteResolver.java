/*
 * Declares the lookup that maps a route to its maximum connection count.
 */
package com.dortalor.android.datasourceadapter.connectionpool;

import com.dortalor.android.datasourceadapter.d40.a;

public interface MaxPerRouteResolver {
    int maxPerRoute(a route);
}
