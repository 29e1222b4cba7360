/*
 * Dagger factory for the RemoteModelManager bound under RemoteModelQualifier with singleton scope,
 * obtained from AppModule.provideRemoteModelManager.
 */
package com.dortalor.app.translate_3.di;

import com.google.mlkit.common.model.RemoteModelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Because of the qualifier, an injection point must name RemoteModelQualifier to receive this
 * binding; a request for an unqualified RemoteModelManager does not match it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dortalor.app.translate_3.di.RemoteModelQualifier")
@DaggerGenerated
public final class AppModule_ProvideRemoteModelManagerFactory implements Factory<RemoteModelManager> {
  private final AppModule module;

  public AppModule_ProvideRemoteModelManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteModelManager get() {
    return provideRemoteModelManager(module);
  }

  public static AppModule_ProvideRemoteModelManagerFactory create(AppModule module) {
    return new AppModule_ProvideRemoteModelManagerFactory(module);
  }

  public static RemoteModelManager provideRemoteModelManager(AppModule instance) {
    // NullPointerException is thrown if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteModelManager());
  }
}
