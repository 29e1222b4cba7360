/*
 * Declares EmptyHolder, a final class with no fields or methods.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

public final class EmptyHolder {
}
