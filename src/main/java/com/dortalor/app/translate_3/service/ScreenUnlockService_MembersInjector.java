/*
 * Fills the two injected fields of an existing ScreenUnlockService instead of passing them through
 * its constructor. The constructor, or the equivalent create, stores one provider per field.
 * injectMembers then takes one value from each provider and hands it to the matching static
 * setter, which writes the field directly. Each static setter can also be called on its own to set
 * a single field.
 */
package com.dortalor.app.translate_3.service;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
public final class ScreenUnlockService_MembersInjector implements MembersInjector<ScreenUnlockService> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  public ScreenUnlockService_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<ScreenUnlockService> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new ScreenUnlockService_MembersInjector(ioDispatcherProvider, sharePreferenceProvider);
  }

  @Override
  public void injectMembers(ScreenUnlockService instance) {
    // Each call asks the providers again, so whether two services share a dispatcher or preference
    // object depends on how those providers are scoped.
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.service.ScreenUnlockService.ioDispatcher")
  public static void injectIoDispatcher(ScreenUnlockService instance, CoroutineDispatcher ioDispatcher) {
    // This is a plain field write, so the field must not be private for this same-package
    // assignment to compile.
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.service.ScreenUnlockService.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ScreenUnlockService instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
