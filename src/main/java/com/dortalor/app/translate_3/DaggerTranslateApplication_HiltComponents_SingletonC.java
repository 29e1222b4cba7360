/*
 * Non-instantiable holder whose builder method returns a fresh SingletonCBuilder on each call, the
 * starting point for building the singleton component.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.processor.SingletonCBuilder;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerTranslateApplication_HiltComponents_SingletonC {
  private DaggerTranslateApplication_HiltComponents_SingletonC() {
  }

  public static SingletonCBuilder builder() {
    return new SingletonCBuilder();
  }
}
