/*
 * Declares the Hilt entry point, installed in the fragment component, that performs member
 * injection on a ToneAiDialog instance.
 */
package com.dortalor.app.translate_3.presentation.setting.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ToneAiDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToneAiDialog_GeneratedInjector {
  void injectToneAiDialog(ToneAiDialog toneAiDialog);
}
