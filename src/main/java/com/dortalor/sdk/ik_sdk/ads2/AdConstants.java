/*
 * Empty final class with no members or behaviour.
 */
package com.dortalor.sdk.ik_sdk.ads2;

public final class AdConstants {
}
