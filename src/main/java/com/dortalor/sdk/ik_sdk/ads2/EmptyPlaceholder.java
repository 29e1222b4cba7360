/*
 * Declares an empty final class with no members of its own.
 */
package com.dortalor.sdk.ik_sdk.ads2;

public final class EmptyPlaceholder {
}
