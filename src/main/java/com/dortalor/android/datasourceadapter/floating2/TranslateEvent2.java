/*
 * Common abstract supertype for translate events such as InstantTranslate; it declares no members
 * of its own.
 */
package com.dortalor.android.datasourceadapter.floating2;

public abstract class TranslateEvent2 {
}
