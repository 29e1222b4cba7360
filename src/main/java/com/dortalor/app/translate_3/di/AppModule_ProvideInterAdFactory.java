/*
 * Dagger factory for the AdSessionManager bound under InterAdQualifier with singleton scope,
 * created by AppModule.provideInterAd without any dependencies.
 */
package com.dortalor.app.translate_3.di;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class AppModule_ProvideInterAdFactory implements Factory<AdSessionManager> {
  private final AppModule module;

  public AppModule_ProvideInterAdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdSessionManager get() {
    // The factory builds a new manager on each call; one shared instance per component depends on
    // the component holding the result under its Singleton scope.
    return provideInterAd(module);
  }

  public static AppModule_ProvideInterAdFactory create(AppModule module) {
    return new AppModule_ProvideInterAdFactory(module);
  }

  public static AdSessionManager provideInterAd(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterAd());
  }
}
