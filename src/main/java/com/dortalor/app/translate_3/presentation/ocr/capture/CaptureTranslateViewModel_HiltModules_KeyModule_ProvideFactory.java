/*
 * Supplies the Boolean for KeyModule's key-set entry: get() and provide() both end in
 * KeyModule.provide(), which always returns true. create() builds no new factory; it returns
 * whatever instance CaptureViewModelKeys.factory holds.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture;

import com.dortalor.android.datasourceadapter.vo.CaptureViewModelKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Shared factory instance held outside this class
  public static CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CaptureViewModelKeys.factory;
  }

  public static boolean provide() {
    return CaptureTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
