/*
 * Declares an empty final class with no members or behavior.
 */
package com.dortalor.android.datasourceadapter.filetranslate;

public final class Placeholder {
}
