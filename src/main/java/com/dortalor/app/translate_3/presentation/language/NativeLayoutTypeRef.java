/*
 * Declares the NativeLayoutTypeRef type with no fields or methods.
 */
package com.dortalor.app.translate_3.presentation.language;

public final class NativeLayoutTypeRef {
}
