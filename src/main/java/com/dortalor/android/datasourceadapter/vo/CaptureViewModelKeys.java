/*
 * Keeps one CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory in a static field,
 * created when the class initialises.
 */
package com.dortalor.android.datasourceadapter.vo;

import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CaptureViewModelKeys {
    public static final CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory factory = new CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
}
