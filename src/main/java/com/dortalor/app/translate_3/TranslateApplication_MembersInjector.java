/*
 * Field injector for TranslateApplication that holds providers for a PreferenceFlagStore, a
 * SharePreferenceProvider, a RemoteConfigRepository and a HiltWorkerFactory. injectMembers writes
 * one value from each provider into the matching field. Each static inject method sets a single
 * field directly, so the target fields cannot be private. Any of them can be called alone when
 * only one field needs setting.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import androidx.hilt.work.HiltWorkerFactory;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranslateApplication_MembersInjector implements MembersInjector<TranslateApplication> {
  // Feeds the processAppSession field with a PreferenceFlagStore.
  private final Provider<PreferenceFlagStore> processAppSessionProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  public TranslateApplication_MembersInjector(
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    this.processAppSessionProvider = processAppSessionProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
  }

  public static MembersInjector<TranslateApplication> create(
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    return new TranslateApplication_MembersInjector(processAppSessionProvider, preferenceProvider, remoteConfigControllerProvider, hiltWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(TranslateApplication instance) {
    injectProcessAppSession(instance, processAppSessionProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
  }

  // The annotation string records the full field name and must match the field declared in
  // TranslateApplication.
  @InjectedFieldSignature("com.dortalor.app.translate_3.TranslateApplication.processAppSession")
  public static void injectProcessAppSession(TranslateApplication instance,
      PreferenceFlagStore processAppSession) {
    // A null instance throws NullPointerException; a null value from the provider is stored
    // without a check.
    instance.processAppSession = processAppSession;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.TranslateApplication.preferenceProvider")
  public static void injectPreferenceProvider(TranslateApplication instance,
      SharePreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.TranslateApplication.remoteConfigController")
  public static void injectRemoteConfigController(TranslateApplication instance,
      RemoteConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.TranslateApplication.hiltWorkerFactory")
  public static void injectHiltWorkerFactory(TranslateApplication instance,
      HiltWorkerFactory hiltWorkerFactory) {
    // Set last, so this is the field left unset if any earlier provider throws.
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }
}
