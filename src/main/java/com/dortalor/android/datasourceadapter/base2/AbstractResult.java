/*
 * Declares an abstract type with no members, so it cannot be instantiated directly.
 */
package com.dortalor.android.datasourceadapter.base2;

public abstract class AbstractResult {
}
