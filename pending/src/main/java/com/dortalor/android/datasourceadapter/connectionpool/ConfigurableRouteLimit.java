/*
 * Resolves a per-route connection cap. A route with an entry in routeLimits gets its stored value,
 * and any other route gets defaultMaxPerRoute, which is volatile so a changed default is seen by
 * other threads.
 */
package com.dortalor.android.datasourceadapter.connectionpool;

import com.dortalor.android.datasourceadapter.d40.a;
import com.dortalor.android.datasourceadapter.nt.o;

import java.util.concurrent.ConcurrentHashMap;

public final class ConfigurableRouteLimit implements MaxPerRouteResolver {
    public final ConcurrentHashMap routeLimits;
    public volatile int defaultMaxPerRoute;

    public ConfigurableRouteLimit() {
        // The default of 2 matches the cap that FixedRouteLimit returns for every route.
        this(2);
    }

    public ConfigurableRouteLimit(int defaultMax) {
        this.routeLimits = new ConcurrentHashMap();
        o.Q(defaultMax, "Default max per route");
        this.defaultMaxPerRoute = defaultMax;
    }

    @Override
    public final int maxPerRoute(a httpRoute) {
        o.J(httpRoute, "HTTP route");
        Integer num = (Integer) this.routeLimits.get(httpRoute);
        // A route never put into routeLimits yields defaultMaxPerRoute, which is 2 with the
        // no-argument constructor.
        return num != null ? num.intValue() : this.defaultMaxPerRoute;
    }

    @Override
    public final String toString() {
        return this.routeLimits.toString();
    }
}
