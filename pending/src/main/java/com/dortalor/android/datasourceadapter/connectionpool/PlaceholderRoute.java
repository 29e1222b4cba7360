/*
 * Supplies one shared route value built on a host with port 0 and scheme "no-host", with a null
 * second argument, an empty list, false, and plain tunnel and layer types.
 */
package com.dortalor.android.datasourceadapter.connectionpool;

import com.dortalor.android.datasourceadapter.d40.a;

import org.apache.http.HttpHost;
import org.apache.http.conn.routing.RouteInfo;

import java.util.Collections;

public abstract class PlaceholderRoute {
    public static final HttpHost placeholderHost = new HttpHost("127.0.0.255", 0, "no-host");
    public static final a placeholderRoute = new a(placeholderHost, null, Collections.emptyList(), false, RouteInfo.TunnelType.PLAIN, RouteInfo.LayerType.PLAIN);
}
