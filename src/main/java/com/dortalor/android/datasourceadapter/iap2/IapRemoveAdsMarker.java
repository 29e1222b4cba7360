/*
 * Empty final class with no fields or methods, so it carries no state or behavior of its own.
 */
package com.dortalor.android.datasourceadapter.iap2;

public final class IapRemoveAdsMarker {
}
