/*
 * Marker interface with no methods; the indicator code casts its instances to PagerAttachment.
 */
package com.dortalor.android.datasourceadapter.indicator;

public interface Pager {
}
