/*
 * Empty base type shared by the loading, ready, shown and error screen states.
 */
package com.dortalor.sdk.ik_sdk.ads2;

public abstract class ScreenState {
}
