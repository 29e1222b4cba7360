/*
 * Field injector for MainActivity that holds providers for a SharePreferenceProvider, a ReloadTask
 * and a RemoteConfigRepository. injectMembers pulls one value from each provider and writes it
 * into the matching MainActivity field. Each static inject method assigns a single field, so other
 * code can set one field without the whole injector. Because they write the fields directly, those
 * fields cannot be private.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.common3.ReloadTask;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Supplies MainActivity.sharePreferenceProvider; its get is called once per injectMembers call.
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  // The type does not match the name: resumeAdsStrategyController receives a ReloadTask.
  private final Provider<ReloadTask> resumeAdsStrategyControllerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  public MainActivity_MembersInjector(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ReloadTask> resumeAdsStrategyControllerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.resumeAdsStrategyControllerProvider = resumeAdsStrategyControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ReloadTask> resumeAdsStrategyControllerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    return new MainActivity_MembersInjector(sharePreferenceProvider, resumeAdsStrategyControllerProvider, remoteConfigControllerProvider);
  }

  // Assigns the three fields in a fixed order. If a provider throws, fields set before it stay set
  // and later ones keep their old values.
  @Override
  public void injectMembers(MainActivity instance) {
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectResumeAdsStrategyController(instance, resumeAdsStrategyControllerProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  // The annotation string records the target field's full name and must stay in step with the
  // field declared in MainActivity.
  @InjectedFieldSignature("com.dortalor.app.translate_3.MainActivity.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(MainActivity instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // A null instance throws NullPointerException here; a null dependency is stored as is.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.MainActivity.resumeAdsStrategyController")
  public static void injectResumeAdsStrategyController(MainActivity instance,
      ReloadTask resumeAdsStrategyController) {
    instance.resumeAdsStrategyController = resumeAdsStrategyController;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.MainActivity.remoteConfigController")
  public static void injectRemoteConfigController(MainActivity instance,
      RemoteConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
