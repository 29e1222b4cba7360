/*
 * Builds IapViewModel instances for Dagger from eight providers held by the factory. The component
 * calls create() once with the providers, and each later get() asks every provider for a value and
 * passes the values to newInstance(), which calls the IapViewModel constructor. newInstance() can
 * also be called directly with ready objects. QualifierMetadata records AppDispatcher as a
 * qualifier used on one of the dependencies.
 */
package com.dortalor.app.translate_3.presentation.iap;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.loaders.BillingHolder;
import com.dortalor.android.datasourceadapter.loaders.BillingLoader;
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
public final class IapViewModel_Factory implements Factory<IapViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() asks them again; whether that
   * returns a new or a shared object depends on how the binding is scoped in the component.
   */
  private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;

  private final Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider;

  /**
   * Field names follow IapViewModel's constructor parameter names rather than the provided types:
   * this one supplies a BillingLoader, and the next supplies a BillingHolder.
   */
  private final Provider<BillingLoader> subscribeUseCaseProvider;

  private final Provider<BillingHolder> purchaseUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  /**
   * The dispatcher handed to IapViewModel as ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public IapViewModel_Factory(Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<BillingLoader> subscribeUseCaseProvider,
      Provider<BillingHolder> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers and resolves nothing, so a dependency that fails to build only
    // fails at the first get().
    this.getPriceSubscribeUseCaseProvider = getPriceSubscribeUseCaseProvider;
    this.getPricePurchaseUseCaseProvider = getPricePurchaseUseCaseProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.preferenceProvider = preferenceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IapViewModel get() {
    // Providers are read left to right in constructor order. If one throws, the rest are not read
    // and no view model is returned. Each call constructs a separate IapViewModel.
    return newInstance(getPriceSubscribeUseCaseProvider.get(), getPricePurchaseUseCaseProvider.get(), subscribeUseCaseProvider.get(), purchaseUseCaseProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), preferenceProvider.get(), ioDispatcherProvider.get());
  }

  public static IapViewModel_Factory create(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<BillingLoader> subscribeUseCaseProvider,
      Provider<BillingHolder> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IapViewModel_Factory(getPriceSubscribeUseCaseProvider, getPricePurchaseUseCaseProvider, subscribeUseCaseProvider, purchaseUseCaseProvider, eventChannelProvider, remoteConfigControllerProvider, preferenceProvider, ioDispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checks, so a null given here reaches
   * IapViewModel unchanged.
   */
  public static IapViewModel newInstance(GetPriceSubscribeUseCase getPriceSubscribeUseCase,
      GetPricePurchaseUseCase getPricePurchaseUseCase, BillingLoader subscribeUseCase,
      BillingHolder purchaseUseCase, EventChannel eventChannel,
      RemoteConfigRepository remoteConfigController, SharePreferenceProvider preference,
      CoroutineDispatcher ioDispatcher) {
    return new IapViewModel(getPriceSubscribeUseCase, getPricePurchaseUseCase, subscribeUseCase, purchaseUseCase, eventChannel, remoteConfigController, preference, ioDispatcher);
  }
}
