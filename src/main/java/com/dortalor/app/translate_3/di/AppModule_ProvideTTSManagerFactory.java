/*
 * Dagger factory for the SpeechContract binding, built by AppModule.provideTTSManager from the
 * application context and carrying no scope.
 */
package com.dortalor.app.translate_3.di;

import android.content.Context;

import com.dortalor.android.datasourceadapter.tts.SpeechContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTTSManagerFactory implements Factory<SpeechContract> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTTSManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeechContract get() {
    // Because the binding is unscoped, every get() reaches the module again, so each consumer may
    // end up with its own speech manager built on the application context.
    return provideTTSManager(module, contextProvider.get());
  }

  public static AppModule_ProvideTTSManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTTSManagerFactory(module, contextProvider);
  }

  public static SpeechContract provideTTSManager(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so a missing manager shows up at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideTTSManager(context));
  }
}
