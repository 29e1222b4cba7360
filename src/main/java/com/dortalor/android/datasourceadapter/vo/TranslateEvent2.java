/*
 * Empty interface implemented by ImageCaptured, ImageRaw, TranslateError and TranslateText.
 */
package com.dortalor.android.datasourceadapter.vo;

public interface TranslateEvent2 {
}
