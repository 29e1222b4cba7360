/*
 * Dagger factory for the singleton-scoped SharedPreferences bound under
 * EncryptedSharedPrefQualifier, with creation handed to AppModule.encryptedSharedPreference along
 * with the application context.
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
 * The qualifier keeps this binding apart from the SharedPrefQualifier binding of the same type;
 * the factory itself does not cache, so keeping one instance is left to the component that uses
 * it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dortalor.app.translate_3.di.EncryptedSharedPrefQualifier", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_EncryptedSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_EncryptedSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return encryptedSharedPreference(module, contextProvider.get());
  }

  public static AppModule_EncryptedSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_EncryptedSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences encryptedSharedPreference(AppModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.encryptedSharedPreference(context));
  }
}
