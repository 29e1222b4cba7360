/*
 * Dagger factory that builds a RemoteModelLanguageController from an ML Kit RemoteModelManager and
 * a CoroutineDispatcher. The metadata lists the Singleton scope and the RemoteModelQualifier and
 * AppDispatcher qualifiers. get itself creates a fresh controller on every call, so any sharing
 * implied by that scope must come from whatever holds this factory.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

import com.google.mlkit.common.model.RemoteModelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dortalor.app.translate_3.di.RemoteModelQualifier",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class RemoteModelLanguageController_Factory implements Factory<RemoteModelLanguageController> {
  private final Provider<RemoteModelManager> remoteModelManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RemoteModelLanguageController_Factory(Provider<RemoteModelManager> remoteModelManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteModelManagerProvider = remoteModelManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoteModelLanguageController get() {
    // One value is pulled from each provider at call time; nothing is cached in this factory.
    return newInstance(remoteModelManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoteModelLanguageController_Factory create(
      Provider<RemoteModelManager> remoteModelManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RemoteModelLanguageController_Factory(remoteModelManagerProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold both dependencies build a controller without going through
  // providers.
  public static RemoteModelLanguageController newInstance(RemoteModelManager remoteModelManager,
      CoroutineDispatcher ioDispatcher) {
    return new RemoteModelLanguageController(remoteModelManager, ioDispatcher);
  }
}
