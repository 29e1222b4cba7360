/*
 * Supplies the base URL String under BaseUrlTranslateQualifier, which both Retrofit factories
 * take, by calling NetworkModule.provideBaseUrlGoogleTranslate.
 */
package com.dortalor.app.translate_3.data.di;

import com.dortalor.android.datasourceadapter.di.BaseUrlGoogleTranslateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() calls the module again instead of reusing an earlier URL.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.data.di.BaseUrlTranslateQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideBaseUrlGoogleTranslateFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrlGoogleTranslate();
  }

  /**
   * Hands out the instance held by BaseUrlGoogleTranslateHolder instead of constructing one.
   */
  public static NetworkModule_ProvideBaseUrlGoogleTranslateFactory create() {
    return BaseUrlGoogleTranslateHolder.baseUrlGoogleTranslateFactory;
  }

  public static String provideBaseUrlGoogleTranslate() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrlGoogleTranslate());
  }
}
