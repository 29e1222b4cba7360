/*
 * Dagger factory that builds a MainViewModel from ten dependencies: a SavedStateHandle, several
 * stores and repositories, a use case and two coroutine dispatchers. The constructor stores one
 * Provider per dependency. get resolves all ten and hands them to newInstance, which calls the
 * MainViewModel constructor in the same positional order. The empty scope metadata marks the
 * binding as unscoped, so every get call returns a new MainViewModel. The qualifier metadata
 * records the AppDispatcher qualifier among its inputs.
 */
package com.dortalor.app.translate_3;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.common3.LaunchCounter;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigPrefs;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.loaders.BillingWrapper;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.ControlAIModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Field names follow MainViewModel's constructor parameters, not their types; this one carries a
  // PreferenceFlagStore, and the same holds for the other mismatched names below.
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<BillingWrapper> recheckIAPUseCaseProvider;

  private final Provider<RemoteConfigPrefs> adNetworkUtilProvider;

  private final Provider<LaunchCounter> adsStrategyControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<ControlAIModelUseCase> controlAIModelUseCaseProvider;

  // The two CoroutineDispatcher providers share a type, so only their position keeps them apart.
  // Swapping them here, in create or in newInstance would silently swap the dispatchers
  // MainViewModel receives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<BillingWrapper> recheckIAPUseCaseProvider,
      Provider<RemoteConfigPrefs> adNetworkUtilProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ControlAIModelUseCase> controlAIModelUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.recheckIAPUseCaseProvider = recheckIAPUseCaseProvider;
    this.adNetworkUtilProvider = adNetworkUtilProvider;
    this.adsStrategyControllerProvider = adsStrategyControllerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.controlAIModelUseCaseProvider = controlAIModelUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainIntermediateDispatcherProvider = mainIntermediateDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // Every provider is resolved on each call, so unscoped dependencies are also created anew for
    // each MainViewModel. A provider that throws aborts construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), appSessionStateManagerProvider.get(), remoteConfigControllerProvider.get(), recheckIAPUseCaseProvider.get(), adNetworkUtilProvider.get(), adsStrategyControllerProvider.get(), sharePreferenceProvider.get(), controlAIModelUseCaseProvider.get(), ioDispatcherProvider.get(), mainIntermediateDispatcherProvider.get());
  }

  // Static entry used by the component; the argument order is the constructor's order and mirrors
  // newInstance.
  public static MainViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<BillingWrapper> recheckIAPUseCaseProvider,
      Provider<RemoteConfigPrefs> adNetworkUtilProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ControlAIModelUseCase> controlAIModelUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, appSessionStateManagerProvider, remoteConfigControllerProvider, recheckIAPUseCaseProvider, adNetworkUtilProvider, adsStrategyControllerProvider, sharePreferenceProvider, controlAIModelUseCaseProvider, ioDispatcherProvider, mainIntermediateDispatcherProvider);
  }

  // Builds directly from resolved values; no null checks happen here, so nulls reach the
  // MainViewModel constructor unchanged.
  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferenceFlagStore appSessionStateManager, RemoteConfigRepository remoteConfigController,
      BillingWrapper recheckIAPUseCase, RemoteConfigPrefs adNetworkUtil,
      LaunchCounter adsStrategyController, SharePreferenceProvider sharePreferenceProvider,
      ControlAIModelUseCase controlAIModelUseCase, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainIntermediateDispatcher) {
    return new MainViewModel(savedStateHandle, appSessionStateManager, remoteConfigController, recheckIAPUseCase, adNetworkUtil, adsStrategyController, sharePreferenceProvider, controlAIModelUseCase, ioDispatcher, mainIntermediateDispatcher);
  }
}
