/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ClickTranslateTextDialog receives its injected fields.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClickTranslateTextDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClickTranslateTextDialog_GeneratedInjector {
  /**
   * Hilt_ClickTranslateTextDialog.inject casts its component to this interface and calls this at
   * most once per dialog instance.
   */
  void injectClickTranslateTextDialog(ClickTranslateTextDialog clickTranslateTextDialog);
}
