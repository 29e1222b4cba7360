/*
 * Single-method interface whose onDone callback takes no arguments and returns nothing.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

public interface OnDoneListener {
    void onDone();
}
