/*
 * Empty abstract base type with no members of its own.
 */
package com.dortalor.android.datasourceadapter.yn;

public abstract class TranslationEvent {
}
