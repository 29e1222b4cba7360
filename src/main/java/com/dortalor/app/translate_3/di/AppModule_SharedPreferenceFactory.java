/*
 * Dagger factory for the singleton-scoped SharedPreferences bound under SharedPrefQualifier,
 * obtained from AppModule.sharedPreference with the application context.
 */
package com.dortalor.app.translate_3.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both qualifiers are listed: SharedPrefQualifier names the output and separates it from the
 * EncryptedSharedPrefQualifier binding of the same type, while ApplicationContext names the input.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dortalor.app.translate_3.di.SharedPrefQualifier", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_SharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_SharedPreferenceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The factory does not cache, so calling get() directly twice asks the module twice; the
    // Singleton scope is applied by the component.
    return sharedPreference(module, contextProvider.get());
  }

  public static AppModule_SharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_SharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences sharedPreference(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.sharedPreference(context));
  }
}
