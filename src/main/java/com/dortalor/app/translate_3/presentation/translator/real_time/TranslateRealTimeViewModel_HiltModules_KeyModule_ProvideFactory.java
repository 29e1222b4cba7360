/*
 * Factory for the key-set entry of TranslateRealTimeViewModel: get and provide both delegate to
 * KeyModule.provide, which returns true.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time;

import com.dortalor.android.datasourceadapter.realtime.RealTimeModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * Returns the instance held in RealTimeModule.INSTANCE rather than building a new factory.
    */
   public static TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return RealTimeModule.INSTANCE;
   }

   public static boolean provide() {
      return TranslateRealTimeViewModel_HiltModules.KeyModule.provide();
   }
}
