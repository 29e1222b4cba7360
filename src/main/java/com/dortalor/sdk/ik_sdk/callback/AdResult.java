/*
 * Marker type for load outcomes, implemented by AdSuccess and AdFailure.
 */
package com.dortalor.sdk.ik_sdk.callback;

public interface AdResult {}
