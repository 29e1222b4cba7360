/*
 * Builds IapSaleViewModel from seven dependencies. The factory keeps a provider for each and, on
 * every get call, resolves all seven and passes them to newInstance, which calls the view model
 * constructor. create builds the factory from providers, and newInstance can be used on its own
 * when the values are already in hand.
 */
package com.dortalor.app.translate_3.presentation.iap;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class IapSaleViewModel_Factory implements Factory<IapSaleViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs.
   */
  private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;

  private final Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores each provider as given; the parameter order is the order in which get later resolves
   * them.
   */
  public IapSaleViewModel_Factory(Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<SharePreferenceProvider> preferenceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getPriceSubscribeUseCaseProvider = getPriceSubscribeUseCaseProvider;
    this.getPricePurchaseUseCaseProvider = getPricePurchaseUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IapSaleViewModel get() {
    // Resolves the providers left to right in constructor order and returns a new view model on
    // every call; if any provider throws, no view model is built.
    return newInstance(getPriceSubscribeUseCaseProvider.get(), getPricePurchaseUseCaseProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), appSessionStateManagerProvider.get(), preferenceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Same parameter order as the constructor, which assigns providers by position; nothing is
   * resolved here.
   */
  public static IapSaleViewModel_Factory create(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<SharePreferenceProvider> preferenceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IapSaleViewModel_Factory(getPriceSubscribeUseCaseProvider, getPricePurchaseUseCaseProvider, eventChannelProvider, remoteConfigControllerProvider, appSessionStateManagerProvider, preferenceProvider, ioDispatcherProvider);
  }

  public static IapSaleViewModel newInstance(GetPriceSubscribeUseCase getPriceSubscribeUseCase,
      GetPricePurchaseUseCase getPricePurchaseUseCase, EventChannel eventChannel,
      RemoteConfigRepository remoteConfigController,
      PreferenceFlagStore appSessionStateManager, SharePreferenceProvider preferenceProvider,
      CoroutineDispatcher ioDispatcher) {
    // Arguments follow the IapSaleViewModel constructor order exactly, for example the dispatcher
    // always comes last.
    return new IapSaleViewModel(getPriceSubscribeUseCase, getPricePurchaseUseCase, eventChannel, remoteConfigController, appSessionStateManager, preferenceProvider, ioDispatcher);
  }
}
