/*
 * Empty interface: implementing it only makes instanceof checks succeed.
 */
package com.dortalor.android.datasourceadapter.client;

public interface RetryMarker {
}
